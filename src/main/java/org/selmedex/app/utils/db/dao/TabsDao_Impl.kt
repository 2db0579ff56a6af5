/*
 * Saves and reloads tab check states for one user on one instance in the tabsChecked table through
 * Room. A single insert adapter, built in the constructor, binds an entity's six fields to an
 * INSERT OR IGNORE statement. clearAndRefill deletes the rows for a user and instance pair, then
 * reuses that adapter for the new list. getTabsChecked reads the same pair back row by row into
 * entities.
 */
package org.selmedex.app.utils.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import org.selmedex.app.utils.db.entities.TabsDatabaseEntity

class TabsDao_Impl(
    __db: RoomDatabase
) : TabsDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfTabsDatabaseEntity: EntityInsertAdapter<TabsDatabaseEntity>

    init {
        this.__db = __db
        // OR IGNORE makes a row that would break a table constraint get skipped silently instead
        // of failing the transaction.
        this.__insertAdapterOfTabsDatabaseEntity = object : EntityInsertAdapter<TabsDatabaseEntity>() {
            protected override fun createQuery(): String {
                return "INSERT OR IGNORE INTO `tabsChecked` (`index`,`user_id`,`instance_uri`,`tab`,`checked`,`filter`) VALUES (?,?,?,?,?,?)"
            }

            protected override fun bind(
                statement: SQLiteStatement,
                entity: TabsDatabaseEntity
            ) {
                // Placeholders are 1-based and follow the column order in the INSERT text, so the
                // two must change together.
                statement.bindLong(1, entity.index.toLong())
                statement.bindText(2, entity.user_id)
                statement.bindText(3, entity.instance_uri)
                statement.bindText(4, entity.tab)
                // A boolean is stored as an integer, true as 1 and false as 0, which
                // getTabsChecked turns back into a boolean.
                statement.bindLong(5, (if (entity.checked) 1 else 0).toLong())
                val _tmpFilter: String? = entity.filter
                // A null filter is bound as SQL NULL, because bindText takes only a non-null
                // String.
                if (_tmpFilter == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpFilter)
                }
            }
        }
    }

    override suspend fun clearAndRefill(
        tabsChecked: ArrayList<TabsDatabaseEntity?>,
        userId: String,
        instanceUri: String
    ) {
        // Remove the user's stored tabs, then insert the new ones, in one write transaction
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("DELETE FROM tabsChecked WHERE `user_id`=? AND `instance_uri`=?")
            try {
                _stmt.bindText(1, userId)
                _stmt.bindText(2, instanceUri)
                // step() runs the DELETE, and its result is ignored because a delete returns no
                // rows.
                _stmt.step()
            } finally {
                // The finally block releases the statement even if binding or stepping throws, and
                // the exception still ends the transaction.
                _stmt.close()
            }
            // A failed insert rolls the delete back with it. An empty list leaves the user with no
            // stored tabs.
            for (tab in tabsChecked) {
                __insertAdapterOfTabsDatabaseEntity.insert(_connection, tab)
            }
        }
    }

    override fun getTabsChecked(
        userId: String,
        instanceUri: String
    ): List<TabsDatabaseEntity?> {
        val _sql: String =
            "SELECT * FROM tabsChecked WHERE `user_id`=? AND `instance_uri`=?"
        // The flags mean read-only and no transaction, and the call blocks the calling thread
        // until every row has been read.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                _argIndex = 2
                _stmt.bindText(_argIndex, instanceUri)
                // Columns are found by name, so SELECT * works whatever the column order, and a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfInstanceUri: Int =
                    getColumnIndexOrThrow(_stmt, "instance_uri")
                val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
                val _columnIndexOfChecked: Int =
                    getColumnIndexOrThrow(_stmt, "checked")
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _result: MutableList<TabsDatabaseEntity?> = ArrayList<TabsDatabaseEntity?>()
                // Each step() moves to the next matching row and returns false after the last one,
                // so no match gives an empty list.
                while (_stmt.step()) {
                    val _item: TabsDatabaseEntity
                    val _tmpIndex: Int = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpUser_id: String
                    _tmpUser_id = _stmt.getText(_columnIndexOfUserId)
                    val _tmpInstance_uri: String
                    _tmpInstance_uri = _stmt.getText(_columnIndexOfInstanceUri)
                    val _tmpTab: String
                    _tmpTab = _stmt.getText(_columnIndexOfTab)
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
                    // Any nonzero value counts as checked, so a stored 1 gives true and 0 gives
                    // false.
                    _tmpChecked = _tmp != 0
                    // NULL is checked before reading, so a row without a filter gives null rather
                    // than text.
                    val _tmpFilter: String?
                    if (_stmt.isNull(_columnIndexOfFilter)) {
                        _tmpFilter = null
                    } else {
                        _tmpFilter = _stmt.getText(_columnIndexOfFilter)
                    }
                    _item = TabsDatabaseEntity(
                        _tmpIndex,
                        _tmpUser_id,
                        _tmpInstance_uri,
                        _tmpTab,
                        _tmpChecked,
                        _tmpFilter
                    )
                    _result.add(_item)
                }
                // The list is the block's value and is returned after finally closes the
                // statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
