package org.selmedex.app.utils.api.objects

import android.content.Context
import android.content.Intent
import java.io.Serializable
import org.selmedex.app.posts.feeds.uncachedFeeds.hashtags.HashTagActivity

/**
 * A hashtag, as the instance's API returns it.
 */
data class Tag(
	val name: String,
	val url: String?,
) : Serializable {
	companion object {
		const val HASHTAG_TAG = "HashtagTag"

		/**
		 * Opens the feed of the posts that carry the hashtag [name].
		 */
		fun openTag(context: Context, name: String) {
			context.startActivity(
				Intent(context, HashTagActivity::class.java).putExtra(HASHTAG_TAG, name)
			)
		}
	}
}
