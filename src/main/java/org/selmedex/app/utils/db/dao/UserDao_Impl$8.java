/*
 * Wraps a single insert or update of a UserDatabaseEntity as a Callable. UserDao_Impl.insertUser
 * passes classId 0 and updateUser passes 1, and both hand it to Room's coroutine runner. Each path
 * borrows a statement from the DAO's adapter, binds the entity, runs it inside a transaction and
 * releases the statement before marking the transaction successful.
 */
package org.selmedex.app.utils.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * For classId 0 it inserts user and returns the new row id as a Long. Any other value
 * updates the matching row and returns Unit.
 */
public final class UserDao_Impl$8 implements Callable<Object> {
  public final /* synthetic */ int classId;

  public final UserDao_Impl dao;

  public final UserDatabaseEntity user;

  public /* synthetic */ UserDao_Impl$8(final UserDao_Impl dao, final UserDatabaseEntity user,
      final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.user = user;
  }

  @Override
  public Object call() {
    switch (classId) {
      case 0:
        // setTransactionSuccessful is reached only if bind and executeInsert return. If either
        // throws, the transaction ends unmarked and the insert is rolled back.
        this.dao.__db.beginTransaction();
        try {
          final UserDao_Impl$1 adapter = this.dao.__insertionAdapterOfUserDatabaseEntity;
          final SupportSQLiteStatement _stmt = adapter.acquire();
          final long _insertedId;
          try {
            adapter.bind(_stmt, this.user);
            _insertedId = _stmt.executeInsert();
          } finally {
            adapter.release(_stmt);
          }
          // The primitive row id is boxed because call returns Object; insertUser receives it as
          // its Long result.
          Long id = Long.valueOf(_insertedId);
          this.dao.__db.setTransactionSuccessful();
          return id;
        } finally {
          this.dao.__db.endTransaction();
        }
      default:
        this.dao.__db.beginTransaction();
        try {
          final UserDao_Impl$2 adapter = this.dao.__updateAdapterOfUserDatabaseEntity;
          final SupportSQLiteStatement _stmt = adapter.acquire();
          try {
            adapter.bind(_stmt, this.user);
            // The affected-row count is discarded, so updating a row that does not exist still
            // returns Unit.
            _stmt.executeUpdateDelete();
          } finally {
            adapter.release(_stmt);
          }
          this.dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          this.dao.__db.endTransaction();
        }
    }
  }
}
