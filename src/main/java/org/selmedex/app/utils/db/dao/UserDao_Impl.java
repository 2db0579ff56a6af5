/*
 * Reads and writes the users table of a Room database. The constructor builds one insert adapter,
 * one update adapter and five shared statements, which the methods borrow and release. Suspending
 * methods hand their work to Room's coroutine helpers through the UserDao_Impl$8, $10 and $11
 * callables. The isActive flag marks an account: deActivateActiveUsers clears it on all rows,
 * activateUser sets it on one row, and getActiveUser returns the first flagged row.
 */
package org.selmedex.app.utils.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * Access to the users table. Blocking reads run on the calling thread. Each write runs in its own
 * transaction and returns its pooled statement when done.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The Room database through which every query, transaction and pooled statement in this DAO
   * runs.
   */
  public final RoomDatabase __db;

  public final UserDao_Impl$1 __insertionAdapterOfUserDatabaseEntity;

  public final UserDao_Impl$2 __updateAdapterOfUserDatabaseEntity;

  public final UserDao_Impl$3 __preparedStmtOfUpdateUserAccountDetails;

  public final UserDao_Impl$3 __preparedStmtOfUpdateAccessToken;

  public final UserDao_Impl$3 __preparedStmtOfDeActivateActiveUsers;

  public final UserDao_Impl$3 __preparedStmtOfActivateUser;

  public final UserDao_Impl$3 __preparedStmtOfDeleteActiveUsers;

  /**
   * Each UserDao_Impl$3 gets a distinct classId from 0 to 4, and that number picks its SQL in
   * createQuery. Changing a number here changes which statement a field runs. For example, 3
   * yields the activate UPDATE.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // UserDao_Impl$8 borrows both adapters, the insert one for insertUser and the update one for
    // updateUser.
    this.__insertionAdapterOfUserDatabaseEntity = new UserDao_Impl$1(this, __db, 8);
    this.__updateAdapterOfUserDatabaseEntity = new UserDao_Impl$2(this, __db, 2);
    this.__preparedStmtOfUpdateUserAccountDetails = new UserDao_Impl$3(__db, 0);
    this.__preparedStmtOfUpdateAccessToken = new UserDao_Impl$3(__db, 1);
    this.__preparedStmtOfDeActivateActiveUsers = new UserDao_Impl$3(__db, 2);
    this.__preparedStmtOfActivateUser = new UserDao_Impl$3(__db, 3);
    this.__preparedStmtOfDeleteActiveUsers = new UserDao_Impl$3(__db, 4);
  }

  /**
   * Sets isActive to 1 on the row matching userId and instanceUri and leaves other rows as they
   * are. deActivateActiveUsers must run first for this row to be the only active one.
   */
  public void activateUser(final String userId, final String instanceUri) {
    // Room's guard against running this blocking call inside a suspending transaction. It comes
    // before acquire, so a wrong call throws before any statement is borrowed.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfActivateUser.acquire();
    // Binds user_id and then instance_uri, in the order of the WHERE placeholders of the activate
    // statement.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, instanceUri);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement returns even if the update or the
      // commit throws.
      this.__preparedStmtOfActivateUser.release(_stmt);
    }
  }

  /**
   * Clears isActive on every row; on an empty table the update changes nothing and still commits.
   */
  public void deActivateActiveUsers() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeActivateActiveUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeActivateActiveUsers.release(_stmt);
    }
  }

  /**
   * Returns the first row with isActive set, or null when there is none. The query has no ORDER
   * BY, so when several rows are flagged, which one comes first depends on SQLite's row order.
   */
  public UserDatabaseEntity getActiveUser() {
    final String _sql = "SELECT * FROM users WHERE isActive=1";
    // Zero bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstanceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_uri");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfAvatarStatic = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_static");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
      final UserDatabaseEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfInstanceUri);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpAvatar_static;
        _tmpAvatar_static = _cursor.getString(_cursorIndexOfAvatarStatic);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // 0 maps to false, and any other stored value, such as 1, maps to true.
        _tmpActive = _tmp != 0;
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpRefreshToken;
        // refreshToken may be NULL, for example after updateAccessToken with a null token; the
        // other columns are read without a NULL check.
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpClientSecret;
        _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
        _result = new UserDatabaseEntity(_tmpUserId,_tmpDomain,_tmpUsername,_tmpDisplayName,_tmpAvatar_static,_tmpActive,_tmpAccessToken,_tmpRefreshToken,_tmpClientId,_tmpClientSecret);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query to Room's pool; both steps run even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every user row on the calling thread. Unlike getAllFlow, the query is released as soon
   * as the list is built.
   */
  public ArrayList<UserDatabaseEntity> getAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfInstanceUri = CursorUtil.getColumnIndexOrThrow(_cursor, "instance_uri");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfAvatarStatic = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_static");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSecret");
      // Presized to the cursor's row count; an empty table gives an empty list, never null.
      final ArrayList<UserDatabaseEntity> _result = new ArrayList<UserDatabaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserDatabaseEntity _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfInstanceUri);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpAvatar_static;
        _tmpAvatar_static = _cursor.getString(_cursorIndexOfAvatarStatic);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        final String _tmpClientSecret;
        _tmpClientSecret = _cursor.getString(_cursorIndexOfClientSecret);
        _item = new UserDatabaseEntity(_tmpUserId,_tmpDomain,_tmpUsername,_tmpDisplayName,_tmpAvatar_static,_tmpActive,_tmpAccessToken,_tmpRefreshToken,_tmpClientId,_tmpClientSecret);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertUser(final UserDatabaseEntity user, final Continuation<? super Long> continuation) {
    // classId 0 selects the insert path of UserDao_Impl$8, whose result is the new row id.
    return CoroutinesRoom.execute(__db, true, new UserDao_Impl$8(this, user, 0), (Continuation) continuation);
  }

  @Override
  public Object updateUser(final UserDatabaseEntity user, final Continuation<? super Unit> continuation) {
    // classId 1 falls to the update path of UserDao_Impl$8, which returns Unit.
    return CoroutinesRoom.execute(__db, true, new UserDao_Impl$8(this, user, 1), (Continuation) continuation);
  }

  @Override
  public Object insertOrUpdate(final UserDatabaseEntity user, final Continuation<? super Unit> continuation) {
    // The lambda's classId 0 routes to UserDao.DefaultImpls.insertOrUpdate with this DAO and user.
    // It runs inside Room's withTransaction, so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new UserDao_Impl$$ExternalSyntheticLambda0(this, 0, user), continuation);
  }

  @Override
  public Object updateUserAccountDetails(final String username, final String displayName,
      final String avatarStatic, final String id, final String instanceUri,
      final Continuation<? super Unit> continuation) {
    // Runs UserDao_Impl$10, which binds the five arguments to the account-details UPDATE and
    // commits it in a transaction.
    return CoroutinesRoom.execute(__db, true, new UserDao_Impl$10(this, username, displayName, avatarStatic, id, instanceUri), continuation);
  }

  /**
   * Sets both tokens on the row matching id and instanceUri; a null refreshToken is stored as NULL.
   */
  public void updateAccessToken(final String accessToken, final String refreshToken,
      final String id, final String instanceUri) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateAccessToken.acquire();
    // Position 1 is accessToken and 2 is refreshToken, followed by id and instanceUri for the
    // WHERE clause.
    _stmt.bindString(1, accessToken);
    if (refreshToken == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, refreshToken);
    }
    _stmt.bindString(3, id);
    _stmt.bindString(4, instanceUri);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateAccessToken.release(_stmt);
    }
  }

  /**
   * Every user row, read again whenever the users table changes.
   */
  public Flow<List<UserDatabaseEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired once and handed to UserDao_Impl$11 with classId 0, which reruns it
    // whenever the users table changes and releases it only in finalize. The false flag leaves
    // each read outside a transaction, and "users" names the table Room watches.
    return (Flow) CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new UserDao_Impl$11(this, 0, _statement));
  }
}
