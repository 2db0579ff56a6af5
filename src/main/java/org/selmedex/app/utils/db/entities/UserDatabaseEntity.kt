package org.selmedex.app.utils.db.entities

/**
 * A logged-in account, keyed by user_id and instance_uri. One row at a time is active.
 */
data class UserDatabaseEntity(
	val user_id: String,
	val instance_uri: String,
	val username: String,
	val display_name: String,
	val avatar_static: String,
	val isActive: Boolean,
	val accessToken: String,
	val refreshToken: String?,
	val clientId: String,
	val clientSecret: String,
)
