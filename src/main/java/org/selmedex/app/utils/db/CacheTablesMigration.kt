package org.selmedex.app.utils.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The migration to [endVersion] from the version before it (AppDatabaseKt: 3→4, 4→5, 5→6).
 * No earlier schema is in the files, so each migration is the plainest one that leaves a database
 * Room accepts: the cache tables (homePosts, publicPosts, notifications) are dropped and created at
 * their current shape; users and instances are kept as they are.
 */
class CacheTablesMigration(endVersion: Int) : Migration(endVersion - 1, endVersion) {
	override fun migrate(db: SupportSQLiteDatabase) {
		for (table in listOf("homePosts", "publicPosts", "notifications")) {
			db.execSQL("DROP TABLE IF EXISTS `$table`")
			db.execSQL(`AppDatabase_Impl$1`.createQuery(table))
		}
	}
}
