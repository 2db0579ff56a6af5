/*
 * Holds a post as read from JSON, where a boost carries the boosted post in reblog. The whole
 * object is Serializable so it can travel as an intent extra.
 */
package org.selmedex.app.utils.api.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.Instant

/**
 * A post of the instance, as its API returns it.
 */
data class Status(
	@SerializedName("id") private val statusId: String,
	val uri: String?,
	val created_at: Instant?,
	val account: Account?,
	val content: String?,
	val visibility: Visibility?,
	val sensitive: Boolean?,
	val spoiler_text: String?,
	val media_attachments: List<Attachment>?,
	val application: Application?,
	val mentions: List<Mention>?,
	val tags: List<Tag>?,
	val emojis: List<Any?>?,
	val reblogs_count: Int?,
	val favourites_count: Int?,
	val replies_count: Int?,
	val url: String?,
	val in_reply_to_id: String?,
	val in_reply_to_account: String?,
	val reblog: Status?,
	val poll: Poll?,
	val card: Card?,
	val language: String?,
	val text: String?,
	val favourited: Boolean?,
	val reblogged: Boolean?,
	val muted: Boolean?,
	val bookmarked: Boolean?,
	val pinned: Boolean?,
) : FeedContent, Serializable {
	/**
	 * The JSON "id" is read into the non-null statusId, which feed code reaches through this
	 * override.
	 */
	override fun getId(): String = statusId

	enum class Visibility : Serializable {
		public, unlisted, private, direct
	}

	companion object {
		/**
		 * The intent extra key for a post.
		 */
		const val POST_TAG = "postTag"
	}
}
