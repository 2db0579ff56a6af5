/*
 * Runs one of several database jobs for the DAOs as a Callable<Object>. Body 0 reads every user
 * row into a list for UserDao_Impl.getAllFlow, and body 1 runs a Runnable. Bodies 2, 3 and any
 * other value insert a list of entities through NotificationDao_Impl, HomePostDao_Impl or
 * PublicPostDao_Impl, each in one transaction. Each body casts owner and argument to the types its
 * classId expects, so a mismatched pair fails with ClassCastException. For body 0 the query lives
 * as long as this callable and is released in finalize.
 */
package org.selmedex.app.utils.db.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.selmedex.app.utils.db.dao.feedContent.NotificationDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl;
import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

// Several callables merged into one class; classId selects the body that runs.
public final class UserDao_Impl$11 implements Callable<Object> {
  public final /* synthetic */ int classId;

  /**
   * Holds a UserDao_Impl for 0, a NotificationDao_Impl for 2, a HomePostDao_Impl for 3 and a
   * PublicPostDao_Impl for other values. The cast must match classId.
   */
  public final Object owner;

  /**
   * Holds the RoomSQLiteQuery for classId 0, a Runnable for 1 and a List of entities for the
   * insert bodies.
   */
  public final Object argument;

  public /* synthetic */ UserDao_Impl$11(final Object owner, final int classId,
      final Object argument) {
    this.classId = classId;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public Object call() {
    Unit unit = Unit.INSTANCE;
    switch (classId) {
      case 0:
        // The query is not released after the read, because Room's flow calls this body again with
        // the same query each time the users table changes. Only the cursor is closed on each run.
        final Cursor _cursor = ((UserDao_Impl) owner).__db.query((RoomSQLiteQuery) argument, null);
        try {
          // Column indexes are resolved by name on every run, and getColumnIndexOrThrow throws if
          // the result lacks a column. Renaming a table column therefore needs this list changed
          // too.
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
          // Presized to the row count; an empty table yields an empty list, not null.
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
            // isActive is stored as an integer: 0 becomes false, and 1 or any other nonzero value
            // becomes true.
            _tmpActive = _tmp != 0;
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final String _tmpRefreshToken;
            // refreshToken is the only column checked for NULL here; the other columns are read
            // with getString as they are.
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
        }
      // Returns null rather than Unit, unlike the insert bodies.
      case 1:
        ((Runnable) argument).run();
        return null;
      case 2:
        // Cases 2 and above share insertAll, which switches on classId again. A new insert case
        // must be added to both switches.
        insertAll();
        return unit;
      case 3:
        insertAll();
        return unit;
      default:
        insertAll();
        return unit;
    }
  }

  @Override
  public final void finalize() throws Throwable {
    switch (classId) {
        case 0:
            ((RoomSQLiteQuery) this.argument).release();
            return;
        default:
            super.finalize();
            return;
    }
  }

  /**
   * Each branch wraps the list insert in one transaction. If the insert throws before
   * setTransactionSuccessful, endTransaction rolls back and none of the list is stored.
   */
  public final Unit insertAll() {
    Unit unit = Unit.INSTANCE;
    switch (classId) {
      case 2:
        ((NotificationDao_Impl) owner).__db.beginTransaction();
        try {
          ((NotificationDao_Impl) owner).__insertionAdapterOfNotification.insert((List) argument);
          ((NotificationDao_Impl) owner).__db.setTransactionSuccessful();
        } finally {
          ((NotificationDao_Impl) owner).__db.endTransaction();
        }
        return unit;
      case 3:
        ((HomePostDao_Impl) owner).__db.beginTransaction();
        try {
          ((HomePostDao_Impl) owner).__insertionAdapterOfHomeStatusDatabaseEntity.insert((List) argument);
          ((HomePostDao_Impl) owner).__db.setTransactionSuccessful();
        } finally {
          ((HomePostDao_Impl) owner).__db.endTransaction();
        }
        return unit;
      default:
        ((PublicPostDao_Impl) owner).__db.beginTransaction();
        try {
          ((PublicPostDao_Impl) owner).__insertionAdapterOfPublicFeedStatusDatabaseEntity.insert((List) argument);
          ((PublicPostDao_Impl) owner).__db.setTransactionSuccessful();
        } finally {
          ((PublicPostDao_Impl) owner).__db.endTransaction();
        }
        return unit;
    }
  }
}
