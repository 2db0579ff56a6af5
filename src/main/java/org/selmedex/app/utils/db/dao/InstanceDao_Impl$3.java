/*
 * Runs one write of an InstanceDatabaseEntity inside its own transaction, as the Callable that
 * InstanceDao_Impl passes to CoroutinesRoom.execute. classId selects the path: 0 inserts through
 * the DAO's insertion adapter and returns the new row id as a Long, and any other value updates
 * through the update adapter and returns Unit.
 */
package org.selmedex.app.utils.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;

@SuppressWarnings("unchecked")
public final class InstanceDao_Impl$3 implements Callable<Object> {
  // 0: insert the instance, otherwise: update it
  public final int classId;

  public final InstanceDao_Impl dao;

  public final InstanceDatabaseEntity instance;

  public InstanceDao_Impl$3(final InstanceDao_Impl dao, final InstanceDatabaseEntity instance,
      final int classId) {
    this.classId = classId;
    this.dao = dao;
    this.instance = instance;
  }

  @Override
  public Object call() {
    final RoomDatabase _db = dao.__db;
    switch (classId) {
      case 0: {
        _db.beginTransaction();
        try {
          final UserDao_Impl$1 _adapter = dao.__insertionAdapterOfInstanceDatabaseEntity;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          final long _id;
          // The statement goes back to the adapter in finally, even when bind or the insert
          // throws.
          try {
            _adapter.bind(_stmt, instance);
            _id = _stmt.executeInsert();
          } finally {
            _adapter.release(_stmt);
          }
          final Long _result = _id;
          // This is reached only when the insert succeeds, so on any exception endTransaction
          // rolls the write back.
          _db.setTransactionSuccessful();
          return _result;
        } finally {
          _db.endTransaction();
        }
      }
      default: {
        _db.beginTransaction();
        try {
          final UserDao_Impl$2 _adapter = dao.__updateAdapterOfInstanceDatabaseEntity;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            _adapter.bind(_stmt, instance);
            // The affected row count is ignored, so an update that matches no row still commits
            // and returns Unit.
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          _db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          _db.endTransaction();
        }
      }
    }
  }
}
