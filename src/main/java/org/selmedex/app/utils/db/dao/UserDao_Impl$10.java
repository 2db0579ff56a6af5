package org.selmedex.app.utils.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Updates username, display name and avatar on the row matching both id and instanceUri, then
 * returns Unit. When no row matches, nothing changes and no error is raised.
 */
public final class UserDao_Impl$10 implements Callable<Unit> {
  public final UserDao_Impl this$0;

  public final String val$username;

  public final String val$displayName;

  public final String val$avatarStatic;

  public final String val$id;

  public final String val$instanceUri;

  public UserDao_Impl$10(final UserDao_Impl dao, final String val$username,
      final String val$displayName, final String val$avatarStatic, final String val$id,
      final String val$instanceUri) {
    this.this$0 = dao;
    this.val$username = val$username;
    this.val$displayName = val$displayName;
    this.val$avatarStatic = val$avatarStatic;
    this.val$id = val$id;
    this.val$instanceUri = val$instanceUri;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this$0.__preparedStmtOfUpdateUserAccountDetails.acquire();
    int _argIndex = 1;
    // Positions 1 to 5 must follow the placeholders of UserDao_Impl$3 case 0: the three SET
    // values, then user_id, then instance_uri.
    _stmt.bindString(_argIndex, val$username);
    _argIndex = 2;
    _stmt.bindString(_argIndex, val$displayName);
    _argIndex = 3;
    _stmt.bindString(_argIndex, val$avatarStatic);
    _argIndex = 4;
    _stmt.bindString(_argIndex, val$id);
    _argIndex = 5;
    _stmt.bindString(_argIndex, val$instanceUri);
    try {
      this$0.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this$0.__db.setTransactionSuccessful();
      } finally {
        this$0.__db.endTransaction();
      }
    } finally {
      this$0.__preparedStmtOfUpdateUserAccountDetails.release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
