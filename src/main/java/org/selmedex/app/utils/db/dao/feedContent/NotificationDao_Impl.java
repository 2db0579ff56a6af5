/*
 * Room DAO for notifications that reads, inserts and deletes rows scoped to one user and one
 * instance. Reads return a PagingSource built from a bound SELECT. insertAll and clearFeedContent
 * hand a Callable to CoroutinesRoom.execute, which runs it inside a transaction.
 */
package org.selmedex.app.utils.db.dao.feedContent;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.selmedex.app.utils.api.objects.Notification;
import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.db.Converters;
import org.selmedex.app.utils.db.dao.UserDao_Impl$1;
import org.selmedex.app.utils.db.dao.UserDao_Impl$11;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements FeedContentDao<Notification> {
  public final RoomDatabase __db;

  public final UserDao_Impl$1 __insertionAdapterOfNotification;

  public final Converters __converters = new Converters();

  public final ClearFeedContentStatement __preparedStmtOfClearFeedContent;

  public NotificationDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new UserDao_Impl$1(this, __db, 9);
    // Kind 0 yields the DELETE without an id filter, which ClearFeedContentCallable binds with
    // userId and instanceUri.
    this.__preparedStmtOfClearFeedContent = new ClearFeedContentStatement(__db, 0);
    new ClearFeedContentStatement(__db, 1);
  }

  @Override
  public final PagingSource<Integer, Notification> feedContent(final String userId,
      final String instanceUri) {
    // datetime(created_at) makes SQLite order the stored text as a date, newest first.
    final String _sql = "SELECT * FROM notifications WHERE user_id=? AND instance_uri=? \n"
            + "            ORDER BY datetime(created_at) DESC";
    // The query has two placeholders, bound in order as user_id then instance_uri.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, instanceUri);
    // Kind 0 selects the notification row mapping. The table name lets the paging source
    // invalidate itself when the notifications table changes.
    return new NotificationPagingSource(this, _statement, __db, new String[]{"notifications"}, 0);
  }

  @Override
  public final Object insertAll(final List<? extends Notification> feedContent,
      final Continuation<? super Unit> continuation) {
    // The argument true makes the insert run inside a transaction. The continuation is the Kotlin
    // suspend callback that receives the result.
    return CoroutinesRoom.execute(__db, true, new UserDao_Impl$11(this, 2, feedContent), (Continuation) continuation);
  }

  @Override
  public final Object clearFeedContent(final String userId, final String instanceUri,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ClearFeedContentCallable(this, userId, instanceUri, 0), continuation);
  }
}
