/*
 * Tells Room how to build, remove and check the five tables, all from one CREATE statement per
 * table. createAllTables runs those statements. onValidateSchema parses the same statements back
 * into the expected column layout and compares it with what the database file holds. A changed
 * column therefore needs one edit, in createQuery.
 */
package org.selmedex.app.utils.db;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The open helper's delegate for AppDatabase_Impl: creates, drops and validates the five tables.
 * classId 1 is the only one there is.
 */
public final class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
  /**
   * Sets the order of creation, dropping and validation; validation stops at the first table in
   * this order that differs.
   */
  public static final String[] TABLES = {"instances", "users", "homePosts", "publicPosts", "notifications"};

  // homePosts and publicPosts hold the same columns.
  private static final String POST_COLUMNS = "`user_id` TEXT NOT NULL, `instance_uri` TEXT NOT NULL, `id` TEXT NOT NULL, `uri` TEXT, `created_at` TEXT, `account` TEXT, `content` TEXT, `visibility` TEXT, `sensitive` INTEGER, `spoiler_text` TEXT, `media_attachments` TEXT, `application` TEXT, `mentions` TEXT, `tags` TEXT, `emojis` TEXT, `reblogs_count` INTEGER, `favourites_count` INTEGER, `replies_count` INTEGER, `url` TEXT, `in_reply_to_id` TEXT, `in_reply_to_account` TEXT, `reblog` TEXT, `poll` TEXT, `card` TEXT, `language` TEXT, `text` TEXT, `favourited` INTEGER, `reblogged` INTEGER, `muted` INTEGER, `bookmarked` INTEGER, `pinned` INTEGER, PRIMARY KEY(`id`, `user_id`, `instance_uri`)";

  public final AppDatabase_Impl __db;

  public final int classId;

  public AppDatabase_Impl$1(final AppDatabase_Impl database, final int version, final int classId) {
    super(version);
    this.__db = database;
    this.classId = classId;
  }

  /**
   * The CREATE statement of each table. Validation reads the expected columns from it.
   */
  public static String createQuery(final String table) {
    switch (table) {
      case "instances":
        return "CREATE TABLE IF NOT EXISTS `instances` (`uri` TEXT NOT NULL, `title` TEXT NOT NULL, `maxStatusChars` INTEGER NOT NULL, `maxPhotoSize` INTEGER NOT NULL, `maxVideoSize` INTEGER NOT NULL, `albumLimit` INTEGER NOT NULL, `videoEnabled` INTEGER NOT NULL, `pixelfed` INTEGER NOT NULL, PRIMARY KEY(`uri`))";
      case "users":
        return "CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `instance_uri` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `avatar_static` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, PRIMARY KEY(`user_id`, `instance_uri`))";
      case "notifications":
        return "CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT, `created_at` TEXT, `account` TEXT, `status` TEXT, `user_id` TEXT NOT NULL, `instance_uri` TEXT NOT NULL, PRIMARY KEY(`id`, `user_id`, `instance_uri`))";
      default:
        // Any name other than the three above gets the post layout, which is how homePosts and
        // publicPosts share it.
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (" + POST_COLUMNS + ")";
    }
  }

  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    for (final String table : TABLES) {
      db.execSQL(createQuery(table));
    }
    db.execSQL(RoomMasterTable.CREATE_QUERY);
    // Stores Room's identity hash for this schema in its master table, which Room reads back on
    // later opens to check that the file matches.
    db.execSQL(RoomMasterTable.createInsertQuery("365491e03fadf81e596b11716640518c"));
  }

  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // The master table is left in place; createAllTables rewrites its row once the tables are made
    // again.
    for (final String table : TABLES) {
      db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }
  }

  // No callbacks are added to the database's builder.
  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    // Runs on each open so that Room's change tracking covers this connection.
    __db.internalInitInvalidationTracker(db);
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    for (final String table : TABLES) {
      final TableInfo _info = expectedTableInfo(table);
      final TableInfo _existing = TableInfo.read(db, table);
      if (!_info.equals(_existing)) {
        // Room refuses to open the database when validation fails, and this message shows both
        // layouts for the first table that does not match.
        return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
      }
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  // Each column of the CREATE statement reads "`name` TYPE" with " NOT NULL" when it holds no NULL.
  private static TableInfo expectedTableInfo(final String table) {
    final String _sql = createQuery(table);
    final int _keyStart = _sql.indexOf(", PRIMARY KEY(");
    // The text ", PRIMARY KEY(" is 14 characters long, and the last two characters are the closing
    // "))". For notifications this leaves `id`, `user_id` and `instance_uri`, with the backticks
    // kept.
    final List<String> _primaryKey = Arrays.asList(_sql.substring(_keyStart + 14, _sql.length() - 2).split(", "));
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
    // Everything between the first '(' and the key clause is split on ", ". A definition holding a
    // comma or a default would therefore be parsed wrong.
    for (final String _column : _sql.substring(_sql.indexOf('(') + 1, _keyStart).split(", ")) {
      final String[] _parts = _column.split(" ", 3);
      final String _name = _parts[0].replace("`", "");
      // Example: "`type` TEXT" gives a nullable TEXT column with key position 0. "`user_id` TEXT
      // NOT NULL" in a post table gives NOT NULL with position 2, which is its place in the key
      // list, not in the column list.
      _columns.put(_name, new TableInfo.Column(_name, _parts[1], _parts.length > 2, _primaryKey.indexOf(_parts[0]) + 1, null, TableInfo.CREATED_FROM_ENTITY));
    }
    return new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
  }
}
