/*
 * Reads and writes rows of the instances table. The two getters run blocking queries on the
 * calling thread and map the first matching row to an InstanceDatabaseEntity, or return null when
 * no row matches. insertInstance and updateInstance wrap the work in an InstanceDao_Impl$3
 * callable and run it through CoroutinesRoom.execute as suspending calls. Those callables read the
 * insertion and update adapters that the constructor builds. insertOrUpdate runs a lambda inside
 * Room's withTransaction, so its steps commit together.
 */
package org.selmedex.app.utils.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;

@SuppressWarnings("all")
public final class InstanceDao_Impl implements InstanceDao {
  /**
   * This is the database that every query and write runs against; InstanceDao_Impl$3 also reads it
   * to open its transactions.
   */
  public final RoomDatabase __db;

  public final UserDao_Impl$1 __insertionAdapterOfInstanceDatabaseEntity;

  public final UserDao_Impl$2 __updateAdapterOfInstanceDatabaseEntity;

  public InstanceDao_Impl(final RoomDatabase database) {
    this.__db = database;
    // Both adapters are built once for each DAO and then reused; each write acquires a statement
    // from one of them and releases it again.
    this.__insertionAdapterOfInstanceDatabaseEntity = new UserDao_Impl$1(this, database, 7);
    this.__updateAdapterOfInstanceDatabaseEntity = new UserDao_Impl$2(this, database, 1);
  }

  public final InstanceDatabaseEntity getInstance(final String uri) {
    final String _sql = "SELECT * FROM instances WHERE uri=?";
    // This query has one parameter, so it is bound at index 1, because SQLite parameters are
    // numbered from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uri);
    // Room's check that this blocking query is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMaxStatusChars = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStatusChars");
      final int _cursorIndexOfMaxPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPhotoSize");
      final int _cursorIndexOfMaxVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVideoSize");
      final int _cursorIndexOfAlbumLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "albumLimit");
      final int _cursorIndexOfVideoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEnabled");
      final int _cursorIndexOfPixelfed = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelfed");
      final InstanceDatabaseEntity _result;
      // Only the first row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpMaxStatusChars;
        _tmpMaxStatusChars = _cursor.getInt(_cursorIndexOfMaxStatusChars);
        final int _tmpMaxPhotoSize;
        _tmpMaxPhotoSize = _cursor.getInt(_cursorIndexOfMaxPhotoSize);
        final int _tmpMaxVideoSize;
        _tmpMaxVideoSize = _cursor.getInt(_cursorIndexOfMaxVideoSize);
        final int _tmpAlbumLimit;
        _tmpAlbumLimit = _cursor.getInt(_cursorIndexOfAlbumLimit);
        final boolean _tmpVideoEnabled;
        final int _tmp;
        // SQLite stores booleans as integers: any non-zero value reads as true, so 1 gives true
        // and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfVideoEnabled);
        _tmpVideoEnabled = _tmp != 0;
        final boolean _tmpPixelfed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPixelfed);
        _tmpPixelfed = _tmp_1 != 0;
        // The constructor takes arguments in a different order from the columns, with videoEnabled
        // first and uri and title last, so keep this order when editing.
        _result = new InstanceDatabaseEntity(_tmpVideoEnabled,_tmpMaxStatusChars,_tmpMaxPhotoSize,_tmpMaxVideoSize,_tmpAlbumLimit,_tmpPixelfed,_tmpUri,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public final InstanceDatabaseEntity getActiveInstance() {
    // The subquery yields the instance_uri of a user with isActive=1. If several users match,
    // SQLite uses the first row it gets. If none match, uri=NULL is never true and the method
    // returns null.
    final String _sql = "SELECT * FROM instances WHERE uri=(SELECT users.instance_uri FROM users WHERE isActive=1)";
    // The query takes no arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMaxStatusChars = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStatusChars");
      final int _cursorIndexOfMaxPhotoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPhotoSize");
      final int _cursorIndexOfMaxVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVideoSize");
      final int _cursorIndexOfAlbumLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "albumLimit");
      final int _cursorIndexOfVideoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEnabled");
      final int _cursorIndexOfPixelfed = CursorUtil.getColumnIndexOrThrow(_cursor, "pixelfed");
      final InstanceDatabaseEntity _result;
      // Mapping matches getInstance column for column; a schema change must be applied to both
      // methods.
      if(_cursor.moveToFirst()) {
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpMaxStatusChars;
        _tmpMaxStatusChars = _cursor.getInt(_cursorIndexOfMaxStatusChars);
        final int _tmpMaxPhotoSize;
        _tmpMaxPhotoSize = _cursor.getInt(_cursorIndexOfMaxPhotoSize);
        final int _tmpMaxVideoSize;
        _tmpMaxVideoSize = _cursor.getInt(_cursorIndexOfMaxVideoSize);
        final int _tmpAlbumLimit;
        _tmpAlbumLimit = _cursor.getInt(_cursorIndexOfAlbumLimit);
        final boolean _tmpVideoEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVideoEnabled);
        _tmpVideoEnabled = _tmp != 0;
        final boolean _tmpPixelfed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPixelfed);
        _tmpPixelfed = _tmp_1 != 0;
        _result = new InstanceDatabaseEntity(_tmpVideoEnabled,_tmpMaxStatusChars,_tmpMaxPhotoSize,_tmpMaxVideoSize,_tmpAlbumLimit,_tmpPixelfed,_tmpUri,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final Object insertInstance(final InstanceDatabaseEntity instance,
      final Continuation<? super Long> continuation) {
    // Passes 0, so the callable takes the insert path and the new row id reaches the caller
    // through the continuation as a Long.
    return CoroutinesRoom.execute(__db, true, new InstanceDao_Impl$3(this, instance, 0), (Continuation) continuation);
  }

  @Override
  public final Object updateInstance(final InstanceDatabaseEntity instance,
      final Continuation<? super Unit> continuation) {
    // Passes 1, so the callable takes its update path; any non-zero value would do the same.
    return CoroutinesRoom.execute(__db, true, new InstanceDao_Impl$3(this, instance, 1), (Continuation) continuation);
  }

  @Override
  public final Object insertOrUpdate(final InstanceDatabaseEntity instance,
      final Continuation<? super Unit> continuation) {
    // Everything the lambda does on this DAO runs inside one withTransaction block, so either all
    // of it is committed or none of it is.
    return RoomDatabaseKt.withTransaction(__db, new UserDao_Impl$$ExternalSyntheticLambda0(this, 1, instance), continuation);
  }
}
