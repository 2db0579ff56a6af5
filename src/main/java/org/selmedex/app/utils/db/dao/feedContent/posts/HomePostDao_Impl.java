/*
 * Keeps the cached home feed in the homePosts table, with separate rows for each user and
 * instance. feedContent binds the user id and instance uri into a SELECT and wraps it in a
 * NotificationPagingSource. insertAll and clearFeedContent each hand a callable to
 * CoroutinesRoom.execute, so the caller suspends while the write runs. PublicPostDao_Impl does the
 * same steps over publicPosts and differs only in the table name and the selector numbers it gives
 * the shared helper classes.
 */
package org.selmedex.app.utils.db.dao.feedContent.posts;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.selmedex.app.utils.db.AppDatabase;
import org.selmedex.app.utils.db.Converters;
import org.selmedex.app.utils.db.dao.UserDao_Impl$1;
import org.selmedex.app.utils.db.dao.UserDao_Impl$11;
import org.selmedex.app.utils.db.dao.feedContent.ClearFeedContentCallable;
import org.selmedex.app.utils.db.dao.feedContent.FeedContentDao;
import org.selmedex.app.utils.db.dao.feedContent.NotificationPagingSource;
import org.selmedex.app.utils.db.entities.HomeStatusDatabaseEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePostDao_Impl implements FeedContentDao<HomeStatusDatabaseEntity> {
  public final RoomDatabase __db;

  public final UserDao_Impl$1 __insertionAdapterOfHomeStatusDatabaseEntity;

  public final Converters __converters = new Converters();

  public final SharedSQLiteStatement __preparedStmtOfClearFeedContent;

  public HomePostDao_Impl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeStatusDatabaseEntity = new UserDao_Impl$1(this, __db, 10);
    // A SharedSQLiteStatement compiles its DELETE on first use and hands out that same statement
    // again while it is not in use, so repeated clears reuse one compiled statement.
    this.__preparedStmtOfClearFeedContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM homePosts WHERE user_id=? AND instance_uri=?";
      }
    };
  }

  @Override
  public final PagingSource<Integer, HomeStatusDatabaseEntity> feedContent(final String userId,
      final String instanceUri) {
    // datetime() turns created_at into UTC text before ordering, so values with offsets are
    // compared as instants; values it cannot parse become NULL and, in DESC order, sort last.
    final String _sql = "SELECT * FROM homePosts WHERE user_id=? AND instance_uri=? ORDER BY datetime(created_at) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, instanceUri);
    return new NotificationPagingSource(this, _statement, __db, new String[]{"homePosts"}, 1);
  }

  @Override
  public final Object insertAll(final List<? extends HomeStatusDatabaseEntity> feedContent,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new UserDao_Impl$11(this, 3, feedContent), (Continuation) continuation);
  }

  @Override
  public final Object clearFeedContent(final String userId, final String instanceUri,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new ClearFeedContentCallable(this, userId, instanceUri, 1), continuation);
  }
}
