package org.selmedex.app.utils.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.selmedex.app.utils.db.dao.InstanceDao_Impl
import org.selmedex.app.utils.db.dao.UserDao_Impl
import org.selmedex.app.utils.db.dao.feedContent.NotificationDao_Impl
import org.selmedex.app.utils.db.dao.feedContent.posts.HomePostDao_Impl
import org.selmedex.app.utils.db.dao.feedContent.posts.PublicPostDao_Impl

/**
 * The app's database "selmedex", version 6. AppDatabase_Impl is its implementation.
 */
abstract class AppDatabase : RoomDatabase() {
	abstract fun userDao(): UserDao_Impl
	abstract fun instanceDao(): InstanceDao_Impl
	abstract fun homePostDao(): HomePostDao_Impl
	abstract fun publicPostDao(): PublicPostDao_Impl
	abstract fun notificationDao(): NotificationDao_Impl

	// Public so that the open helper's delegate (AppDatabase_Impl$1) can start change tracking
	public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) =
		super.internalInitInvalidationTracker(db)
}
