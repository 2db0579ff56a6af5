/*
 * Holds one notification together with the user and instance that own it, so the same id can be
 * cached for several accounts.
 */
package org.selmedex.app.utils.api.objects

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * A notification of the instance, kept with the user and instance it belongs to.
 */
data class Notification(
	@SerializedName("id") private val notificationId: String,
	val type: NotificationType?,
	val created_at: Instant?,
	val account: Account?,
	val status: Status?,
	private var userId: String?,
	private var instanceUri: String?,
) : FeedContent, FeedContentDatabase {
	override fun getId(): String = notificationId
	override fun getUser_id(): String? = userId
	override fun getInstance_uri(): String? = instanceUri
	/**
	 * The owner fields are mutable because the API leaves them out; pullNotifications fills them
	 * before the notification is stored.
	 */
	override fun setUser_id(user_id: String?) { userId = user_id }
	override fun setInstance_uri(instance_uri: String?) { instanceUri = instance_uri }

	enum class NotificationType {
		follow, follow_request, mention, reblog, favourite, poll, status
	}
}
