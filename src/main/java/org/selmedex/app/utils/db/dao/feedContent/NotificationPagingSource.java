/*
 * Turns each page of rows loaded by Room's LimitOffsetPagingSource into model objects for one of
 * three feeds: notifications, home statuses or public feed statuses. The base class runs the bound
 * query with its own limit and offset and passes the resulting cursor to convertRows. convertRows
 * resolves column indexes once, then walks the rows and builds one object per row. JSON columns
 * are parsed with the Gson held by the DAO's Converters, so the dao passed in must be the concrete
 * DAO that matches kind. Nullable columns are checked with isNull first, so an SQL NULL becomes a
 * Java null rather than a default value.
 */
package org.selmedex.app.utils.db.dao.feedContent;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.google.gson.reflect.TypeToken;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import org.selmedex.app.utils.api.objects.Account;
import org.selmedex.app.utils.api.objects.Application;
import org.selmedex.app.utils.api.objects.Card;
import org.selmedex.app.utils.api.objects.Notification;
import org.selmedex.app.utils.api.objects.Poll;
import org.selmedex.app.utils.api.objects.Status;
import org.selmedex.app.utils.db.Converters;
import org.selmedex.app.utils.db.Converters$jsonToAttachmentList$listType$1;
import org.selmedex.app.utils.db.Converters$jsonToEmojiList$listType$1;
import org.selmedex.app.utils.db.Converters$jsonToMentionList$listType$1;
import org.selmedex.app.utils.db.Converters$jsonToTagList$listType$1;
import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl;
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl;
import org.selmedex.app.utils.db.entities.HomeStatusDatabaseEntity;
import org.selmedex.app.utils.db.entities.PublicFeedStatusDatabaseEntity;

/**
 * Picks its row mapping at run time from kind instead of using one subclass per table. The query,
 * database and table names go straight to LimitOffsetPagingSource, which watches those tables and
 * invalidates this source when they change.
 */
public final class NotificationPagingSource extends LimitOffsetPagingSource {
    // 0: notifications, 1: home feed, otherwise: public feed
    public final int kind;
    /**
     * Each branch casts this to NotificationDao_Impl, HomePostDao_Impl or PublicPostDao_Impl to
     * reach its Converters. The cast happens inside the row loop, so a DAO of the wrong class
     * fails only when a page has at least one row.
     */
    public final FeedContentDao dao;

    /**
     * kind must match both dao and the columns the query selects. For example,
     * NotificationDao_Impl passes 0 together with a SELECT * on notifications.
     */
    public NotificationPagingSource(FeedContentDao dao, RoomSQLiteQuery query, RoomDatabase database, String[] tables, int kind) {
        super(query, database, tables);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Receives a cursor over one page's rows, positioned before the first row. Returns
     * Notification, HomeStatusDatabaseEntity or PublicFeedStatusDatabaseEntity objects depending
     * on kind, and an empty list when the cursor has no rows.
     */
    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        switch (kind) {
            case 0: {
                // Indexes are looked up once per page, before the loop, so each row is read by
                // position. A missing column throws here, before any row is converted.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instance_uri");
                // The capacity equals the row count, so a page of 30 rows fills the list without
                // it having to grow.
                ArrayList notifications = new ArrayList(cursor.getCount());
                // moveToNext returns false after the last row, which ends the loop. With zero rows
                // the body never runs.
                while (cursor.moveToNext()) {
                    // id, user_id and instance_uri are read without an isNull check, unlike every
                    // other column in this branch.
                    String id = cursor.getString(idColumn);
                    // The type column holds JSON that Gson maps onto the NotificationType enum. A
                    // NULL column leaves type null and skips Gson entirely.
                    String typeJson = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                    Notification.NotificationType type = typeJson == null ? null : ((NotificationDao_Impl) dao).__converters.gson.fromJson(typeJson, Notification.NotificationType.class);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    NotificationDao_Impl notificationDao = (NotificationDao_Impl) dao;
                    // created_at is stored as text and converted to an Instant by the DAO's
                    // Converters. The possibly null text is passed on without a check of its own.
                    Instant createdAt = notificationDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    // The same Converters and its Gson serve the account and status columns, and
                    // each is parsed only when the column is non-null.
                    Converters converters = notificationDao.__converters;
                    Account account = accountJson == null ? null : converters.gson.fromJson(accountJson, Account.class);
                    String statusJson = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                    Status status = statusJson == null ? null : converters.gson.fromJson(statusJson, Status.class);
                    // Constructor arguments follow the order id, type, created_at, account,
                    // status, user_id, instance_uri.
                    notifications.add(new Notification(id, type, createdAt, account, status, cursor.getString(userIdColumn), cursor.getString(instanceUriColumn)));
                }
                return notifications;
            }
            // Home feed branch: each row is one status flattened across columns, plus the user_id
            // and instance_uri that own it.
            case 1: {
                // Same one-time index lookup as the notification branch, covering every flat
                // status column.
                int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instance_uri");
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                int visibilityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                int sensitiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sensitive");
                int spoilerTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spoiler_text");
                int mediaAttachmentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "media_attachments");
                int applicationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "application");
                int mentionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
                int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                int emojisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "emojis");
                int reblogsCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblogs_count");
                int favouritesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourites_count");
                int repliesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "replies_count");
                int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int inReplyToIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "in_reply_to_id");
                int inReplyToAccountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "in_reply_to_account");
                int reblogColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblog");
                int pollColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poll");
                int cardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "card");
                int languageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int favouritedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourited");
                int rebloggedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblogged");
                int mutedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
                int bookmarkedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
                int pinnedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                // Each row becomes a HomeStatusDatabaseEntity that wraps a Status for the row's
                // user and instance.
                ArrayList homeStatuses = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(userIdColumn);
                    String instanceUri = cursor.getString(instanceUriColumn);
                    String id = cursor.getString(idColumn);
                    // uri and the other plain text columns keep NULL as null. Only user_id,
                    // instance_uri and id are read unconditionally.
                    String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    // The cast is inside the loop, so an empty page never touches dao and a wrong
                    // DAO class goes unnoticed until a row exists.
                    HomePostDao_Impl homePostDao = (HomePostDao_Impl) dao;
                    Instant createdAt = homePostDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    Converters converters = homePostDao.__converters;
                    Account account = accountJson == null ? null : converters.gson.fromJson(accountJson, Account.class);
                    String content = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                    String visibilityJson = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                    Status.Visibility visibility = visibilityJson == null ? null : converters.gson.fromJson(visibilityJson, Status.Visibility.class);
                    // SQLite has no boolean type, so flags come back as integers. 0 gives false,
                    // any other value gives true, and NULL stays null: 1 becomes TRUE, 0 becomes
                    // FALSE, and 5 also becomes TRUE. The same three-way rule is repeated for
                    // favourited, reblogged, muted, bookmarked and pinned.
                    Integer sensitiveValue = cursor.isNull(sensitiveColumn) ? null : Integer.valueOf(cursor.getInt(sensitiveColumn));
                    Boolean sensitive = sensitiveValue == null ? null : Boolean.valueOf(sensitiveValue.intValue() != 0);
                    String spoilerText = cursor.isNull(spoilerTextColumn) ? null : cursor.getString(spoilerTextColumn);
                    String mediaAttachmentsJson = cursor.isNull(mediaAttachmentsColumn) ? null : cursor.getString(mediaAttachmentsColumn);
                    List mediaAttachments;
                    if (mediaAttachmentsJson == null) {
                        mediaAttachments = null;
                    } else {
                        // List columns need a TypeToken subclass because a Class literal loses the
                        // element type to erasure. getType() gives Gson the full generic list
                        // type, so it builds typed elements rather than maps.
                        TypeToken token = new Converters$jsonToAttachmentList$listType$1();
                        mediaAttachments = converters.gson.fromJson(mediaAttachmentsJson, token.getType());
                    }
                    String applicationJson = cursor.isNull(applicationColumn) ? null : cursor.getString(applicationColumn);
                    Application application = applicationJson == null ? null : converters.gson.fromJson(applicationJson, Application.class);
                    String mentionsJson = cursor.isNull(mentionsColumn) ? null : cursor.getString(mentionsColumn);
                    List mentions;
                    if (mentionsJson == null) {
                        mentions = null;
                    } else {
                        // Mentions use the same TypeToken pattern with its own list type, and NULL
                        // skips parsing.
                        TypeToken token = new Converters$jsonToMentionList$listType$1();
                        mentions = converters.gson.fromJson(mentionsJson, token.getType());
                    }
                    String tagsJson = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                    List tags;
                    if (tagsJson == null) {
                        tags = null;
                    } else {
                        // Tags are parsed the same way through their own TypeToken subclass.
                        TypeToken token = new Converters$jsonToTagList$listType$1();
                        tags = converters.gson.fromJson(tagsJson, token.getType());
                    }
                    String emojisJson = cursor.isNull(emojisColumn) ? null : cursor.getString(emojisColumn);
                    List emojis;
                    if (emojisJson == null) {
                        emojis = null;
                    } else {
                        // Emojis are parsed the same way. A fresh token is created per row, only
                        // when the column holds JSON.
                        TypeToken token = new Converters$jsonToEmojiList$listType$1();
                        emojis = converters.gson.fromJson(emojisJson, token.getType());
                    }
                    // Counts map NULL to null instead of 0, so a missing count stays distinct from
                    // a real zero.
                    Integer reblogsCount = cursor.isNull(reblogsCountColumn) ? null : Integer.valueOf(cursor.getInt(reblogsCountColumn));
                    Integer favouritesCount = cursor.isNull(favouritesCountColumn) ? null : Integer.valueOf(cursor.getInt(favouritesCountColumn));
                    Integer repliesCount = cursor.isNull(repliesCountColumn) ? null : Integer.valueOf(cursor.getInt(repliesCountColumn));
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    // Reply targets are kept as plain strings, not parsed.
                    String inReplyToId = cursor.isNull(inReplyToIdColumn) ? null : cursor.getString(inReplyToIdColumn);
                    String inReplyToAccount = cursor.isNull(inReplyToAccountColumn) ? null : cursor.getString(inReplyToAccountColumn);
                    String reblogJson = cursor.isNull(reblogColumn) ? null : cursor.getString(reblogColumn);
                    // reblog holds a whole nested Status serialized as JSON, parsed with the same
                    // Gson as the outer fields.
                    Status reblog = reblogJson == null ? null : converters.gson.fromJson(reblogJson, Status.class);
                    String pollJson = cursor.isNull(pollColumn) ? null : cursor.getString(pollColumn);
                    // poll and card are single JSON objects parsed into Poll and Card, each null
                    // when its column is NULL.
                    Poll poll = pollJson == null ? null : converters.gson.fromJson(pollJson, Poll.class);
                    String cardJson = cursor.isNull(cardColumn) ? null : cursor.getString(cardColumn);
                    Card card = cardJson == null ? null : converters.gson.fromJson(cardJson, Card.class);
                    String language = cursor.isNull(languageColumn) ? null : cursor.getString(languageColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    Integer favouritedValue = cursor.isNull(favouritedColumn) ? null : Integer.valueOf(cursor.getInt(favouritedColumn));
                    Boolean favourited = favouritedValue == null ? null : Boolean.valueOf(favouritedValue.intValue() != 0);
                    Integer rebloggedValue = cursor.isNull(rebloggedColumn) ? null : Integer.valueOf(cursor.getInt(rebloggedColumn));
                    Boolean reblogged = rebloggedValue == null ? null : Boolean.valueOf(rebloggedValue.intValue() != 0);
                    Integer mutedValue = cursor.isNull(mutedColumn) ? null : Integer.valueOf(cursor.getInt(mutedColumn));
                    Boolean muted = mutedValue == null ? null : Boolean.valueOf(mutedValue.intValue() != 0);
                    Integer bookmarkedValue = cursor.isNull(bookmarkedColumn) ? null : Integer.valueOf(cursor.getInt(bookmarkedColumn));
                    Boolean bookmarked = bookmarkedValue == null ? null : Boolean.valueOf(bookmarkedValue.intValue() != 0);
                    Integer pinnedValue = cursor.isNull(pinnedColumn) ? null : Integer.valueOf(cursor.getInt(pinnedColumn));
                    // Same 0/non-zero/NULL mapping, written with the test reversed. The result is
                    // the same as for the other flags.
                    Boolean pinned = pinnedValue != null ? Boolean.valueOf(pinnedValue.intValue() != 0) : null;
                    // Status arguments are passed in the same order the columns were read, from id
                    // through pinned.
                    homeStatuses.add(new HomeStatusDatabaseEntity(userId, instanceUri, new Status(id, uri, createdAt, account, content, visibility, sensitive, spoilerText, mediaAttachments, application, mentions, tags, emojis, reblogsCount, favouritesCount, repliesCount, url, inReplyToId, inReplyToAccount, reblog, poll, card, language, text, favourited, reblogged, muted, bookmarked, pinned)));
                }
                return homeStatuses;
            }
            // Public feed branch, taken for any kind other than 0 or 1. Its columns and
            // conversions match the home branch, and only the DAO cast and the wrapping entity
            // differ.
            default: {
                // Indexes are resolved once per page, as in the other branches, and a missing
                // column throws before any row is read.
                int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instance_uri");
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "account");
                int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                int visibilityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "visibility");
                int sensitiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sensitive");
                int spoilerTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spoiler_text");
                int mediaAttachmentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "media_attachments");
                int applicationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "application");
                int mentionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
                int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                int emojisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "emojis");
                int reblogsCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblogs_count");
                int favouritesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourites_count");
                int repliesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "replies_count");
                int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int inReplyToIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "in_reply_to_id");
                int inReplyToAccountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "in_reply_to_account");
                int reblogColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblog");
                int pollColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poll");
                int cardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "card");
                int languageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int favouritedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourited");
                int rebloggedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reblogged");
                int mutedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
                int bookmarkedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarked");
                int pinnedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                // Sized to the page's row count, so an empty page yields an empty list with no
                // growth.
                ArrayList publicStatuses = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(userIdColumn);
                    String instanceUri = cursor.getString(instanceUriColumn);
                    String id = cursor.getString(idColumn);
                    // A NULL uri becomes null, while id above is read without an isNull check.
                    String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    // This branch takes its Converters from PublicPostDao_Impl, so dao must be
                    // that class whenever kind is neither 0 nor 1.
                    PublicPostDao_Impl publicPostDao = (PublicPostDao_Impl) dao;
                    Instant createdAt = publicPostDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    Converters converters = publicPostDao.__converters;
                    Account account = accountJson == null ? null : converters.gson.fromJson(accountJson, Account.class);
                    String content = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                    String visibilityJson = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                    Status.Visibility visibility = visibilityJson == null ? null : converters.gson.fromJson(visibilityJson, Status.Visibility.class);
                    // A stored 0 gives FALSE, 1 gives TRUE, and NULL leaves sensitive null.
                    Integer sensitiveValue = cursor.isNull(sensitiveColumn) ? null : Integer.valueOf(cursor.getInt(sensitiveColumn));
                    Boolean sensitive = sensitiveValue == null ? null : Boolean.valueOf(sensitiveValue.intValue() != 0);
                    String spoilerText = cursor.isNull(spoilerTextColumn) ? null : cursor.getString(spoilerTextColumn);
                    String mediaAttachmentsJson = cursor.isNull(mediaAttachmentsColumn) ? null : cursor.getString(mediaAttachmentsColumn);
                    List mediaAttachments;
                    if (mediaAttachmentsJson == null) {
                        mediaAttachments = null;
                    } else {
                        // The attachment list type again comes from a TypeToken subclass, so Gson
                        // keeps the element type.
                        TypeToken token = new Converters$jsonToAttachmentList$listType$1();
                        mediaAttachments = converters.gson.fromJson(mediaAttachmentsJson, token.getType());
                    }
                    String applicationJson = cursor.isNull(applicationColumn) ? null : cursor.getString(applicationColumn);
                    Application application = applicationJson == null ? null : converters.gson.fromJson(applicationJson, Application.class);
                    String mentionsJson = cursor.isNull(mentionsColumn) ? null : cursor.getString(mentionsColumn);
                    List mentions;
                    if (mentionsJson == null) {
                        mentions = null;
                    } else {
                        TypeToken token = new Converters$jsonToMentionList$listType$1();
                        mentions = converters.gson.fromJson(mentionsJson, token.getType());
                    }
                    String tagsJson = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                    List tags;
                    if (tagsJson == null) {
                        tags = null;
                    } else {
                        TypeToken token = new Converters$jsonToTagList$listType$1();
                        tags = converters.gson.fromJson(tagsJson, token.getType());
                    }
                    String emojisJson = cursor.isNull(emojisColumn) ? null : cursor.getString(emojisColumn);
                    List emojis;
                    if (emojisJson == null) {
                        emojis = null;
                    } else {
                        TypeToken token = new Converters$jsonToEmojiList$listType$1();
                        emojis = converters.gson.fromJson(emojisJson, token.getType());
                    }
                    // A NULL count stays null rather than becoming 0.
                    Integer reblogsCount = cursor.isNull(reblogsCountColumn) ? null : Integer.valueOf(cursor.getInt(reblogsCountColumn));
                    Integer favouritesCount = cursor.isNull(favouritesCountColumn) ? null : Integer.valueOf(cursor.getInt(favouritesCountColumn));
                    Integer repliesCount = cursor.isNull(repliesCountColumn) ? null : Integer.valueOf(cursor.getInt(repliesCountColumn));
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    String inReplyToId = cursor.isNull(inReplyToIdColumn) ? null : cursor.getString(inReplyToIdColumn);
                    String inReplyToAccount = cursor.isNull(inReplyToAccountColumn) ? null : cursor.getString(inReplyToAccountColumn);
                    // The nested reblog Status is parsed only when its JSON column is non-null.
                    String reblogJson = cursor.isNull(reblogColumn) ? null : cursor.getString(reblogColumn);
                    Status reblog = reblogJson == null ? null : converters.gson.fromJson(reblogJson, Status.class);
                    String pollJson = cursor.isNull(pollColumn) ? null : cursor.getString(pollColumn);
                    Poll poll = pollJson == null ? null : converters.gson.fromJson(pollJson, Poll.class);
                    String cardJson = cursor.isNull(cardColumn) ? null : cursor.getString(cardColumn);
                    Card card = cardJson == null ? null : converters.gson.fromJson(cardJson, Card.class);
                    String language = cursor.isNull(languageColumn) ? null : cursor.getString(languageColumn);
                    String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                    // Flags use the same three-way rule here: 0 gives false, any other value gives
                    // true, and NULL gives null.
                    Integer favouritedValue = cursor.isNull(favouritedColumn) ? null : Integer.valueOf(cursor.getInt(favouritedColumn));
                    Boolean favourited = favouritedValue == null ? null : Boolean.valueOf(favouritedValue.intValue() != 0);
                    Integer rebloggedValue = cursor.isNull(rebloggedColumn) ? null : Integer.valueOf(cursor.getInt(rebloggedColumn));
                    Boolean reblogged = rebloggedValue == null ? null : Boolean.valueOf(rebloggedValue.intValue() != 0);
                    Integer mutedValue = cursor.isNull(mutedColumn) ? null : Integer.valueOf(cursor.getInt(mutedColumn));
                    Boolean muted = mutedValue == null ? null : Boolean.valueOf(mutedValue.intValue() != 0);
                    Integer bookmarkedValue = cursor.isNull(bookmarkedColumn) ? null : Integer.valueOf(cursor.getInt(bookmarkedColumn));
                    Boolean bookmarked = bookmarkedValue == null ? null : Boolean.valueOf(bookmarkedValue.intValue() != 0);
                    Integer pinnedValue = cursor.isNull(pinnedColumn) ? null : Integer.valueOf(cursor.getInt(pinnedColumn));
                    // pinned is converted inline inside the constructor call, with the same
                    // 0/non-zero/NULL rule, before being wrapped in a
                    // PublicFeedStatusDatabaseEntity.
                    publicStatuses.add(new PublicFeedStatusDatabaseEntity(userId, instanceUri, new Status(id, uri, createdAt, account, content, visibility, sensitive, spoilerText, mediaAttachments, application, mentions, tags, emojis, reblogsCount, favouritesCount, repliesCount, url, inReplyToId, inReplyToAccount, reblog, poll, card, language, text, favourited, reblogged, muted, bookmarked, pinnedValue != null ? Boolean.valueOf(pinnedValue.intValue() != 0) : null)));
                }
                // The list holds one entity per row, in the query's order.
                return publicStatuses;
            }
        }
    }
}
