package org.selmedex.app.utils.db.dao

import androidx.room.Transaction
import org.selmedex.app.utils.db.entities.UserDatabaseEntity

/**
 * The suspending part of the users table's DAO; UserDao_Impl implements it.
 */
interface UserDao {
	/** Returns the new row id, or -1 when the user is already stored. */
	suspend fun insertUser(user: UserDatabaseEntity): Long

	suspend fun updateUser(user: UserDatabaseEntity)

	/** Inserts the user, or updates the stored row of the same user_id and instance_uri. */
	@Transaction
	suspend fun insertOrUpdate(user: UserDatabaseEntity) {
		if (insertUser(user) == -1L) updateUser(user)
	}

	suspend fun updateUserAccountDetails(
		username: String,
		displayName: String,
		avatarStatic: String,
		id: String,
		instanceUri: String,
	)
}
