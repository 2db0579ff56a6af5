package org.selmedex.app.utils.db.entities

/**
 * An instance the user has logged in to, keyed by uri.
 */
data class InstanceDatabaseEntity(
	val videoEnabled: Boolean,
	val maxStatusChars: Int,
	val maxPhotoSize: Int,
	val maxVideoSize: Int,
	val albumLimit: Int,
	val pixelfed: Boolean,
	val uri: String,
	val title: String,
)
