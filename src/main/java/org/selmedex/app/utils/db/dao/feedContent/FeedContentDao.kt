package org.selmedex.app.utils.db.dao.feedContent

import androidx.paging.PagingSource
import org.selmedex.app.utils.api.objects.FeedContentDatabase

/**
 * A cached feed of rows of type [T], kept per user and instance.
 */
interface FeedContentDao<T : FeedContentDatabase> {
	/** The user's rows on that instance, newest first. */
	fun feedContent(userId: String, instanceUri: String): PagingSource<Int, T>

	suspend fun insertAll(feedContent: List<T>)

	/** Removes the user's rows on that instance; other users and instances keep theirs. */
	suspend fun clearFeedContent(userId: String, instanceUri: String)
}
