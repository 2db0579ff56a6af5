package org.selmedex.app.utils.db.dao.feedContent;

import _COROUTINE._BOUNDARY;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.google.gson.reflect.TypeToken;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;

import org.selmedex.app.utils.api.objects.Account;
import org.selmedex.app.utils.api.objects.Application;
import org.selmedex.app.utils.api.objects.Card;
import org.selmedex.app.utils.api.objects.Notification;
import org.selmedex.app.utils.api.objects.Notification$NotificationType;
import org.selmedex.app.utils.api.objects.Poll;
import org.selmedex.app.utils.api.objects.Status;
import org.selmedex.app.utils.api.objects.Status$Visibility;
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
 * Paging source shared by three feeds. Kind picks the row decoder and must agree with the DAO's
 * concrete class and with the table the query reads, since each branch casts the DAO on every row.
 */
public final class NotificationPagingSource extends LimitOffsetPagingSource {
    // 0: notifications, 1: home feed, otherwise: public feed
    public final int kind;
    public final FeedContentDao dao;

    public NotificationPagingSource(FeedContentDao dao, RoomSQLiteQuery query, RoomDatabase database, String[] tables, int kind) {
        super(query, database, tables);
        this.kind = kind;
        this.dao = dao;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor cursor) {
        int i = this.kind;
        FeedContentDao feedContentDao = this.dao;
        switch (i) {
            case 0: {
                // Column positions are looked up by name once per page rather than once per row.
                // The query must return every column named here.
                int idColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "id");
                int typeColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "type");
                int createdAtColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "account");
                int statusColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "status");
                int userIdColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "instance_uri");
                // Sized to the page's row count so the list does not grow while filling.
                ArrayList notifications = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // id, user_id and instance_uri are read with no NULL check. The schema is
                    // expected to keep these columns non-null.
                    String id = cursor.getString(idColumn);
                    String typeJson = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                    // The type column holds JSON text. A NULL column yields a null type rather
                    // than a default.
                    Notification$NotificationType type = typeJson == null ? null : (Notification$NotificationType) ((NotificationDao_Impl) feedContentDao).__converters.gson.fromJson(Notification$NotificationType.class, typeJson);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    NotificationDao_Impl notificationDao = (NotificationDao_Impl) feedContentDao;
                    // toInstant is called even when the column is NULL, so its null handling
                    // decides what createdAt becomes.
                    Instant createdAt = notificationDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    Converters converters = notificationDao.__converters;
                    Account account = accountJson == null ? null : (Account) converters.gson.fromJson(Account.class, accountJson);
                    String statusJson = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                    // The embedded status is stored as JSON inside this row, not joined from
                    // another table. NULL gives a null status.
                    Status status = statusJson == null ? null : (Status) converters.gson.fromJson(Status.class, statusJson);
                    // Argument order must match the Notification constructor: id, type, createdAt,
                    // account, status, then user and instance last.
                    notifications.add(new Notification(id, type, createdAt, account, status, cursor.getString(userIdColumn), cursor.getString(instanceUriColumn)));
                }
                return notifications;
            }
            // Home feed. This branch rebuilds a Status from its flattened columns and wraps it
            // with the owning user and instance.
            case 1: {
                // Every argument of the Status constructor below needs a column looked up here.
                int userIdColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "instance_uri");
                int idColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "id");
                int uriColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "uri");
                int createdAtColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "account");
                int contentColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "content");
                int visibilityColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "visibility");
                int sensitiveColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "sensitive");
                int spoilerTextColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "spoiler_text");
                int mediaAttachmentsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "media_attachments");
                int applicationColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "application");
                int mentionsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "mentions");
                int tagsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "tags");
                int emojisColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "emojis");
                int reblogsCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblogs_count");
                int favouritesCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "favourites_count");
                int repliesCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "replies_count");
                int urlColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "url");
                int inReplyToIdColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "in_reply_to_id");
                int inReplyToAccountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "in_reply_to_account");
                int reblogColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblog");
                int pollColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "poll");
                int cardColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "card");
                int languageColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "language");
                int textColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "text");
                int favouritedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "favourited");
                int rebloggedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblogged");
                int mutedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "muted");
                int bookmarkedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "bookmarked");
                int pinnedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "pinned");
                ArrayList homeStatuses = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // user_id, instance_uri and id are read with no NULL check, so the schema is
                    // expected to keep them non-null.
                    String userId = cursor.getString(userIdColumn);
                    String instanceUri = cursor.getString(instanceUriColumn);
                    String id = cursor.getString(idColumn);
                    String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    HomePostDao_Impl homePostDao = (HomePostDao_Impl) feedContentDao;
                    Instant createdAt = homePostDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    Converters converters = homePostDao.__converters;
                    Account account = accountJson == null ? null : (Account) converters.gson.fromJson(Account.class, accountJson);
                    String content = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                    String visibilityJson = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                    Status$Visibility visibility = visibilityJson == null ? null : (Status$Visibility) converters.gson.fromJson(Status$Visibility.class, visibilityJson);
                    // Booleans are stored as INTEGER. Any non-zero value is true (2 gives true, 0
                    // gives false), and NULL stays null, which keeps three states.
                    Integer sensitiveValue = cursor.isNull(sensitiveColumn) ? null : Integer.valueOf(cursor.getInt(sensitiveColumn));
                    Boolean sensitive = sensitiveValue == null ? null : Boolean.valueOf(sensitiveValue.intValue() != 0);
                    String spoilerText = cursor.isNull(spoilerTextColumn) ? null : cursor.getString(spoilerTextColumn);
                    String mediaAttachmentsJson = cursor.isNull(mediaAttachmentsColumn) ? null : cursor.getString(mediaAttachmentsColumn);
                    List mediaAttachments;
                    if (mediaAttachmentsJson == null) {
                        mediaAttachments = null;
                    } else {
                        // The token carries the list's generic element type, so gson builds typed
                        // elements instead of generic maps. A value gson cannot parse throws and
                        // fails the whole page.
                        TypeToken token = new Converters$jsonToAttachmentList$listType$1();
                        mediaAttachments = (List) converters.gson.fromJson(mediaAttachmentsJson, token.type);
                    }
                    String applicationJson = cursor.isNull(applicationColumn) ? null : cursor.getString(applicationColumn);
                    Application application = applicationJson == null ? null : (Application) converters.gson.fromJson(Application.class, applicationJson);
                    String mentionsJson = cursor.isNull(mentionsColumn) ? null : cursor.getString(mentionsColumn);
                    List mentions;
                    if (mentionsJson == null) {
                        mentions = null;
                    } else {
                        TypeToken token = new Converters$jsonToMentionList$listType$1();
                        mentions = (List) converters.gson.fromJson(mentionsJson, token.type);
                    }
                    String tagsJson = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                    List tags;
                    if (tagsJson == null) {
                        tags = null;
                    } else {
                        TypeToken token = new Converters$jsonToTagList$listType$1();
                        tags = (List) converters.gson.fromJson(tagsJson, token.type);
                    }
                    String emojisJson = cursor.isNull(emojisColumn) ? null : cursor.getString(emojisColumn);
                    List emojis;
                    if (emojisJson == null) {
                        emojis = null;
                    } else {
                        TypeToken token = new Converters$jsonToEmojiList$listType$1();
                        emojis = (List) converters.gson.fromJson(emojisJson, token.type);
                    }
                    // The isNull check keeps an unknown count as null, distinct from zero.
                    Integer reblogsCount = cursor.isNull(reblogsCountColumn) ? null : Integer.valueOf(cursor.getInt(reblogsCountColumn));
                    Integer favouritesCount = cursor.isNull(favouritesCountColumn) ? null : Integer.valueOf(cursor.getInt(favouritesCountColumn));
                    Integer repliesCount = cursor.isNull(repliesCountColumn) ? null : Integer.valueOf(cursor.getInt(repliesCountColumn));
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    String inReplyToId = cursor.isNull(inReplyToIdColumn) ? null : cursor.getString(inReplyToIdColumn);
                    String inReplyToAccount = cursor.isNull(inReplyToAccountColumn) ? null : cursor.getString(inReplyToAccountColumn);
                    String reblogJson = cursor.isNull(reblogColumn) ? null : cursor.getString(reblogColumn);
                    // The reblogged post is a nested Status kept as JSON in this row, not a
                    // separate row.
                    Status reblog = reblogJson == null ? null : (Status) converters.gson.fromJson(Status.class, reblogJson);
                    String pollJson = cursor.isNull(pollColumn) ? null : cursor.getString(pollColumn);
                    Poll poll = pollJson == null ? null : (Poll) converters.gson.fromJson(Poll.class, pollJson);
                    String cardJson = cursor.isNull(cardColumn) ? null : cursor.getString(cardColumn);
                    Card card = cardJson == null ? null : (Card) converters.gson.fromJson(Card.class, cardJson);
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
                    Boolean pinned = pinnedValue != null ? Boolean.valueOf(pinnedValue.intValue() != 0) : null;
                    // The Status constructor takes 29 positional arguments, and neighbours often
                    // share a type (url, inReplyToId, inReplyToAccount; favourited through
                    // pinned). A swapped order still compiles and silently mislabels data.
                    homeStatuses.add(new HomeStatusDatabaseEntity(userId, instanceUri, new Status(id, uri, createdAt, account, content, visibility, sensitive, spoilerText, mediaAttachments, application, mentions, tags, emojis, reblogsCount, favouritesCount, repliesCount, url, inReplyToId, inReplyToAccount, reblog, poll, card, language, text, favourited, reblogged, muted, bookmarked, pinned)));
                }
                return homeStatuses;
            }
            // Public feed. This branch decodes exactly as the home branch does but wraps the
            // result in PublicFeedStatusDatabaseEntity. A change to one branch must be repeated in
            // the other.
            default: {
                // The column set must stay identical to the home branch and match the Status
                // constructor.
                int userIdColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "user_id");
                int instanceUriColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "instance_uri");
                int idColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "id");
                int uriColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "uri");
                int createdAtColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "created_at");
                int accountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "account");
                int contentColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "content");
                int visibilityColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "visibility");
                int sensitiveColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "sensitive");
                int spoilerTextColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "spoiler_text");
                int mediaAttachmentsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "media_attachments");
                int applicationColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "application");
                int mentionsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "mentions");
                int tagsColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "tags");
                int emojisColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "emojis");
                int reblogsCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblogs_count");
                int favouritesCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "favourites_count");
                int repliesCountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "replies_count");
                int urlColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "url");
                int inReplyToIdColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "in_reply_to_id");
                int inReplyToAccountColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "in_reply_to_account");
                int reblogColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblog");
                int pollColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "poll");
                int cardColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "card");
                int languageColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "language");
                int textColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "text");
                int favouritedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "favourited");
                int rebloggedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "reblogged");
                int mutedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "muted");
                int bookmarkedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "bookmarked");
                int pinnedColumn = _BOUNDARY.getColumnIndexOrThrow(cursor, "pinned");
                ArrayList publicStatuses = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(userIdColumn);
                    String instanceUri = cursor.getString(instanceUriColumn);
                    String id = cursor.getString(idColumn);
                    String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                    String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    // The cast runs on every row. A DAO of another class fails on the first row,
                    // and an empty page never reaches it.
                    PublicPostDao_Impl publicPostDao = (PublicPostDao_Impl) feedContentDao;
                    Instant createdAt = publicPostDao.__converters.toInstant(createdAtText);
                    String accountJson = cursor.isNull(accountColumn) ? null : cursor.getString(accountColumn);
                    Converters converters = publicPostDao.__converters;
                    Account account = accountJson == null ? null : (Account) converters.gson.fromJson(Account.class, accountJson);
                    String content = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                    String visibilityJson = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                    Status$Visibility visibility = visibilityJson == null ? null : (Status$Visibility) converters.gson.fromJson(Status$Visibility.class, visibilityJson);
                    // NULL stays null, and any non-zero integer reads as true.
                    Integer sensitiveValue = cursor.isNull(sensitiveColumn) ? null : Integer.valueOf(cursor.getInt(sensitiveColumn));
                    Boolean sensitive = sensitiveValue == null ? null : Boolean.valueOf(sensitiveValue.intValue() != 0);
                    String spoilerText = cursor.isNull(spoilerTextColumn) ? null : cursor.getString(spoilerTextColumn);
                    String mediaAttachmentsJson = cursor.isNull(mediaAttachmentsColumn) ? null : cursor.getString(mediaAttachmentsColumn);
                    List mediaAttachments;
                    if (mediaAttachmentsJson == null) {
                        mediaAttachments = null;
                    } else {
                        // Same typed-list decoding as the home branch. The token fixes the element
                        // type gson produces.
                        TypeToken token = new Converters$jsonToAttachmentList$listType$1();
                        mediaAttachments = (List) converters.gson.fromJson(mediaAttachmentsJson, token.type);
                    }
                    String applicationJson = cursor.isNull(applicationColumn) ? null : cursor.getString(applicationColumn);
                    Application application = applicationJson == null ? null : (Application) converters.gson.fromJson(Application.class, applicationJson);
                    String mentionsJson = cursor.isNull(mentionsColumn) ? null : cursor.getString(mentionsColumn);
                    List mentions;
                    if (mentionsJson == null) {
                        mentions = null;
                    } else {
                        TypeToken token = new Converters$jsonToMentionList$listType$1();
                        mentions = (List) converters.gson.fromJson(mentionsJson, token.type);
                    }
                    String tagsJson = cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn);
                    List tags;
                    if (tagsJson == null) {
                        tags = null;
                    } else {
                        TypeToken token = new Converters$jsonToTagList$listType$1();
                        tags = (List) converters.gson.fromJson(tagsJson, token.type);
                    }
                    String emojisJson = cursor.isNull(emojisColumn) ? null : cursor.getString(emojisColumn);
                    List emojis;
                    if (emojisJson == null) {
                        emojis = null;
                    } else {
                        TypeToken token = new Converters$jsonToEmojiList$listType$1();
                        emojis = (List) converters.gson.fromJson(emojisJson, token.type);
                    }
                    Integer reblogsCount = cursor.isNull(reblogsCountColumn) ? null : Integer.valueOf(cursor.getInt(reblogsCountColumn));
                    Integer favouritesCount = cursor.isNull(favouritesCountColumn) ? null : Integer.valueOf(cursor.getInt(favouritesCountColumn));
                    Integer repliesCount = cursor.isNull(repliesCountColumn) ? null : Integer.valueOf(cursor.getInt(repliesCountColumn));
                    String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                    String inReplyToId = cursor.isNull(inReplyToIdColumn) ? null : cursor.getString(inReplyToIdColumn);
                    String inReplyToAccount = cursor.isNull(inReplyToAccountColumn) ? null : cursor.getString(inReplyToAccountColumn);
                    String reblogJson = cursor.isNull(reblogColumn) ? null : cursor.getString(reblogColumn);
                    // The reblog is a nested Status stored as JSON, decoded only when the column
                    // is non-NULL.
                    Status reblog = reblogJson == null ? null : (Status) converters.gson.fromJson(Status.class, reblogJson);
                    String pollJson = cursor.isNull(pollColumn) ? null : cursor.getString(pollColumn);
                    Poll poll = pollJson == null ? null : (Poll) converters.gson.fromJson(Poll.class, pollJson);
                    String cardJson = cursor.isNull(cardColumn) ? null : cursor.getString(cardColumn);
                    Card card = cardJson == null ? null : (Card) converters.gson.fromJson(Card.class, cardJson);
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
                    // pinned is converted inline with the same rule: NULL gives null and non-zero
                    // gives true. The argument order must stay identical to the home branch's
                    // Status call.
                    publicStatuses.add(new PublicFeedStatusDatabaseEntity(userId, instanceUri, new Status(id, uri, createdAt, account, content, visibility, sensitive, spoilerText, mediaAttachments, application, mentions, tags, emojis, reblogsCount, favouritesCount, repliesCount, url, inReplyToId, inReplyToAccount, reblog, poll, card, language, text, favourited, reblogged, muted, bookmarked, pinnedValue != null ? Boolean.valueOf(pinnedValue.intValue() != 0) : null)));
                }
                return publicStatuses;
            }
        }
    }
}
