package org.selmedex.app.utils.db.entities

import org.selmedex.app.utils.api.objects.FeedContentDatabase
import org.selmedex.app.utils.api.objects.Status

/**
 * A post of the public feed, cached for a user of an instance.
 */
data class PublicFeedStatusDatabaseEntity(
	private var userId: String,
	private var instanceUri: String,
	val status: Status,
) : FeedContentDatabase {
	override fun getId(): String = status.id
	override fun getUser_id(): String = userId
	override fun getInstance_uri(): String = instanceUri
	override fun setUser_id(user_id: String) { userId = user_id }
	override fun setInstance_uri(instance_uri: String) { instanceUri = instance_uri }
}
