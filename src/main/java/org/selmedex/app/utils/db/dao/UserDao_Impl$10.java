/*
 * Writes a new username, display name and static avatar onto the user row that matches id and
 * instanceUri. UserDao_Impl.updateUserAccountDetails hands this Callable to Room's coroutine
 * runner. It borrows the DAO's shared pooled statement, binds its five fields, runs the update in
 * a transaction and then returns the statement.
 */
package org.selmedex.app.utils.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserDao_Impl$10 implements Callable<Unit> {
  public final UserDao_Impl dao;

  public final String username;

  public final String displayName;

  public final String avatarStatic;

  public final String id;

  public final String instanceUri;

  public UserDao_Impl$10(final UserDao_Impl dao, final String username,
      final String displayName, final String avatarStatic, final String id,
      final String instanceUri) {
    this.dao = dao;
    this.username = username;
    this.displayName = displayName;
    this.avatarStatic = avatarStatic;
    this.id = id;
    this.instanceUri = instanceUri;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateUserAccountDetails.acquire();
    // The positions follow the placeholders of the account-details UPDATE: the three SET values
    // come first, then id at 4 and instanceUri at 5 for the WHERE clause. Swapping them would
    // write the wrong columns or match no row.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, username);
    _argIndex = 2;
    _stmt.bindString(_argIndex, displayName);
    _argIndex = 3;
    _stmt.bindString(_argIndex, avatarStatic);
    _argIndex = 4;
    _stmt.bindString(_argIndex, id);
    _argIndex = 5;
    _stmt.bindString(_argIndex, instanceUri);
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the pooled statement goes back even when the update or
      // the transaction throws.
      dao.__preparedStmtOfUpdateUserAccountDetails.release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
