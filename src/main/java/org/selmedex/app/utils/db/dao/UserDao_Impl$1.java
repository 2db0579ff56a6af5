/*
 * Lets one insertion adapter class serve every DAO. classId, fixed at construction, selects both
 * the SQL and the binder, and the adapter casts its dao to the matching DAO to reach its
 * converters. Binding positions follow each statement's column list, not the table's key order.
 * Nullable values go through bindText, bindInteger and bindBoolean, which write NULL, while
 * non-null columns are bound directly.
 */
package org.selmedex.app.utils.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.selmedex.app.utils.api.objects.Notification;
import org.selmedex.app.utils.api.objects.Status;
import org.selmedex.app.utils.db.Converters;
import org.selmedex.app.utils.db.dao.feedContent.NotificationDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl;
import org.selmedex.app.utils.db.entities.HomeStatusDatabaseEntity;
import org.selmedex.app.utils.db.entities.InstanceDatabaseEntity;
import org.selmedex.app.utils.db.entities.PublicFeedStatusDatabaseEntity;
import org.selmedex.app.utils.db.entities.UserDatabaseEntity;

/**
 * The DAOs' insertion adapters. classId picks the table: 7 instances, 8 users, 9 notifications,
 * 10 homePosts, any other value publicPosts. A user or instance already stored is left as it is
 * (insert gives -1, which insertOrUpdate turns into an update); a feed row replaces its stored copy.
 */
public final class UserDao_Impl$1 extends EntityInsertionAdapter<Object> {
  private static final String POST_COLUMNS = " (`user_id`,`instance_uri`,`id`,`uri`,`created_at`,`account`,`content`,`visibility`,`sensitive`,`spoiler_text`,`media_attachments`,`application`,`mentions`,`tags`,`emojis`,`reblogs_count`,`favourites_count`,`replies_count`,`url`,`in_reply_to_id`,`in_reply_to_account`,`reblog`,`poll`,`card`,`language`,`text`,`favourited`,`reblogged`,`muted`,`bookmarked`,`pinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  public final /* synthetic */ int classId;

  // The DAO that owns this adapter; the feed DAOs' converters write the JSON columns.
  public final Object dao;

  /**
   * For classId 9, 10 and any other value, dao must be the DAO type that classId expects, or bind
   * throws ClassCastException; 7 and 8 never read it.
   */
  public UserDao_Impl$1(final Object dao, final RoomDatabase database, final int classId) {
    super(database);
    this.classId = classId;
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    switch (classId) {
      case 7:
        return "INSERT OR IGNORE INTO `instances` (`uri`,`title`,`maxStatusChars`,`maxPhotoSize`,`maxVideoSize`,`albumLimit`,`videoEnabled`,`pixelfed`) VALUES (?,?,?,?,?,?,?,?)";
      case 8:
        return "INSERT OR IGNORE INTO `users` (`user_id`,`instance_uri`,`username`,`display_name`,`avatar_static`,`isActive`,`accessToken`,`refreshToken`,`clientId`,`clientSecret`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 9:
        // REPLACE works on the key (id, user_id, instance_uri). Refetching notification 5 for one
        // user overwrites its row, while the same id for another user becomes a second row.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`created_at`,`account`,`status`,`user_id`,`instance_uri`) VALUES (?,?,?,?,?,?,?)";
      case 10:
        // Both post tables share this column list, matching the shared layout in
        // AppDatabase_Impl$1.
        return "INSERT OR REPLACE INTO `homePosts`" + POST_COLUMNS;
      default:
        return "INSERT OR REPLACE INTO `publicPosts`" + POST_COLUMNS;
    }
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object entity) {
    // Each case returns right after binding, so no case falls through to the next.
    switch (classId) {
      case 7:
        bindInstance(stmt, (InstanceDatabaseEntity) entity);
        return;
      case 8:
        bindUser(stmt, (UserDatabaseEntity) entity);
        return;
      case 9: {
        final Notification notification = (Notification) entity;
        final Converters converters = ((NotificationDao_Impl) dao).__converters;
        // id, user_id and instance_uri go through bindString, which rejects null, so the
        // notification must have its owner set before insertion.
        stmt.bindString(1, notification.getId());
        // Gson writes an enum as its quoted name, so a follow notification stores "follow", quotes
        // included, in the type column.
        bindJson(stmt, 2, converters, notification.getType());
        bindText(stmt, 3, converters.fromInstant(notification.getCreated_at()));
        bindJson(stmt, 4, converters, notification.getAccount());
        bindJson(stmt, 5, converters, notification.getStatus());
        stmt.bindString(6, notification.getUser_id());
        stmt.bindString(7, notification.getInstance_uri());
        return;
      }
      case 10: {
        final HomeStatusDatabaseEntity post = (HomeStatusDatabaseEntity) entity;
        // The owner ids come from the wrapping entity, and everything else comes from its Status.
        bindPost(stmt, ((HomePostDao_Impl) dao).__converters, post.getUser_id(), post.getInstance_uri(), post.getStatus());
        return;
      }
      default: {
        final PublicFeedStatusDatabaseEntity post = (PublicFeedStatusDatabaseEntity) entity;
        bindPost(stmt, ((PublicPostDao_Impl) dao).__converters, post.getUser_id(), post.getInstance_uri(), post.getStatus());
        return;
      }
    }
  }

  static void bindInstance(final SupportSQLiteStatement stmt, final InstanceDatabaseEntity instance) {
    stmt.bindString(1, instance.getUri());
    stmt.bindString(2, instance.getTitle());
    // The size and limit values are bound with bindLong into NOT NULL INTEGER columns.
    stmt.bindLong(3, instance.getMaxStatusChars());
    stmt.bindLong(4, instance.getMaxPhotoSize());
    stmt.bindLong(5, instance.getMaxVideoSize());
    stmt.bindLong(6, instance.getAlbumLimit());
    // SQLite has no boolean type, so flags are stored as 1 or 0.
    stmt.bindLong(7, instance.getVideoEnabled() ? 1 : 0);
    stmt.bindLong(8, instance.getPixelfed() ? 1 : 0);
  }

  static void bindUser(final SupportSQLiteStatement stmt, final UserDatabaseEntity user) {
    stmt.bindString(1, user.getUser_id());
    stmt.bindString(2, user.getInstance_uri());
    stmt.bindString(3, user.getUsername());
    stmt.bindString(4, user.getDisplay_name());
    stmt.bindString(5, user.getAvatar_static());
    stmt.bindLong(6, user.isActive() ? 1 : 0);
    stmt.bindString(7, user.getAccessToken());
    // refreshToken is the only users column without NOT NULL, so it alone may be bound as NULL.
    bindText(stmt, 8, user.getRefreshToken());
    stmt.bindString(9, user.getClientId());
    stmt.bindString(10, user.getClientSecret());
  }

  /**
   * Binds the 31 placeholders of POST_COLUMNS in that order; the first three are the table's key
   * columns.
   */
  private static void bindPost(final SupportSQLiteStatement stmt, final Converters converters,
      final String userId, final String instanceUri, final Status status) {
    stmt.bindString(1, userId);
    stmt.bindString(2, instanceUri);
    // getId() is non-null in Status, as the key column requires.
    stmt.bindString(3, status.getId());
    bindText(stmt, 4, status.getUri());
    bindText(stmt, 5, converters.fromInstant(status.getCreated_at()));
    bindJson(stmt, 6, converters, status.getAccount());
    bindText(stmt, 7, status.getContent());
    bindJson(stmt, 8, converters, status.getVisibility());
    bindBoolean(stmt, 9, status.getSensitive());
    bindText(stmt, 10, status.getSpoiler_text());
    // Lists go through their own Converters methods and single nested objects through Gson, each
    // giving NULL when absent.
    bindText(stmt, 11, status.getMedia_attachments() == null ? null : converters.attachmentListToJson(status.getMedia_attachments()));
    bindJson(stmt, 12, converters, status.getApplication());
    bindText(stmt, 13, status.getMentions() == null ? null : converters.mentionListToJson(status.getMentions()));
    bindText(stmt, 14, status.getTags() == null ? null : converters.tagListToJson(status.getTags()));
    bindText(stmt, 15, status.getEmojis() == null ? null : converters.emojiListToJson(status.getEmojis()));
    bindInteger(stmt, 16, status.getReblogs_count());
    bindInteger(stmt, 17, status.getFavourites_count());
    bindInteger(stmt, 18, status.getReplies_count());
    bindText(stmt, 19, status.getUrl());
    bindText(stmt, 20, status.getIn_reply_to_id());
    bindText(stmt, 21, status.getIn_reply_to_account());
    // A boost's inner post is kept as its full JSON in one column.
    bindJson(stmt, 22, converters, status.getReblog());
    bindJson(stmt, 23, converters, status.getPoll());
    bindJson(stmt, 24, converters, status.getCard());
    bindText(stmt, 25, status.getLanguage());
    bindText(stmt, 26, status.getText());
    bindBoolean(stmt, 27, status.getFavourited());
    bindBoolean(stmt, 28, status.getReblogged());
    bindBoolean(stmt, 29, status.getMuted());
    bindBoolean(stmt, 30, status.getBookmarked());
    bindBoolean(stmt, 31, status.getPinned());
  }

  /**
   * Maps null to SQL NULL, since bindString would refuse it.
   */
  private static void bindText(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindJson(final SupportSQLiteStatement stmt, final int index,
      final Converters converters, final Object value) {
    // Example: a null card binds NULL, while a present card becomes its Gson JSON object text.
    bindText(stmt, index, value == null ? null : converters.gson.toJson(value));
  }

  private static void bindInteger(final SupportSQLiteStatement stmt, final int index, final Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // The Integer is unboxed and widened to long, the only integer binding the statement offers.
      stmt.bindLong(index, value);
    }
  }

  /**
   * Keeps three states: null stays NULL, true becomes 1 and false becomes 0. A missing flag
   * therefore reads back differently from false.
   */
  private static void bindBoolean(final SupportSQLiteStatement stmt, final int index, final Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }
}
