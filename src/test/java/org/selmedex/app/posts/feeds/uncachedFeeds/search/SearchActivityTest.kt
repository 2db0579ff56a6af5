/*
 * Starts SearchActivity with an ACTION_SEARCH intent and waits for the first result row, then
 * checks where tapping that row leads. A hashtag row starts HashTagActivity; the test builds it
 * from the captured intent, and its single ProfileFeedFragment must load the tag's timeline from
 * the instance. An account row starts ProfileActivity carrying that account. Other started
 * activities are only read off Robolectric's shadow of the application, never run.
 */
package org.selmedex.app.posts.feeds.uncachedFeeds.search

import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.selmedex.app.R
import org.selmedex.app.idleUntil
import org.selmedex.app.LoggedInInstance
import org.selmedex.app.posts.feeds.uncachedFeeds.accountLists.AccountViewHolder
import org.selmedex.app.posts.feeds.uncachedFeeds.hashtags.HashTagActivity
import org.selmedex.app.profile.ProfileActivity
import org.selmedex.app.profile.ProfileFeedFragment
import org.selmedex.app.utils.api.objects.Account

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
	@get:Rule
	val instance = LoggedInInstance()
	/**
	 * Read through a getter because the rule creates the server in before().
	 */
	private val server get() = instance.server
	private val app = RuntimeEnvironment.getApplication()

	/** The first result row of a search for [query], as the main screen's search action starts it. */
	private fun firstRow(query: String): RecyclerView.ViewHolder {
		val intent = Intent(app, SearchActivity::class.java).setAction(Intent.ACTION_SEARCH)
			.putExtra(SearchManager.QUERY, query)
		val list = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
			.findViewById<RecyclerView>(R.id.search_results)
		// Results arrive from the instance on other threads, and row 0 exists only once the list
		// has laid it out.
		idleUntil { list.findViewHolderForAdapterPosition(0) != null }
		return list.findViewHolderForAdapterPosition(0)!!
	}

	@Test
	fun hashtagRowOpensTagFeed() {
		// The cast fails unless the top result for "sun" is a hashtag row.
		val row = firstRow("sun") as HashTagViewHolder
		assertEquals("#sunset", row.itemView.findViewById<TextView>(R.id.tag_name).text.toString())
		row.itemView.performClick()
		val started = shadowOf(app).nextStartedActivity
		assertEquals(HashTagActivity::class.java.name, started.component!!.className)

		val feed = Robolectric.buildActivity(HashTagActivity::class.java, started).setup().get()
			.supportFragmentManager.fragments.single() as ProfileFeedFragment
		val list = feed.binding!!.list
		// Waiting for position 2 ensures all three posts are bound before itemCount and the icons
		// are read.
		idleUntil { list.findViewHolderForAdapterPosition(2) != null }
		assertEquals(3, list.adapter!!.itemCount)
		// Newest first: the video 104, the album 103, then 101.
		val icons = (0..2).map { i ->
			val item = list.findViewHolderForAdapterPosition(i)!!.itemView
			// Each item becomes the pair (video icon shown, album icon shown).
			item.findViewById<View>(R.id.videoIcon).isVisible to item.findViewById<View>(R.id.albumIcon).isVisible
		}
		assertEquals(listOf(true to false, false to true, false to false), icons)
		// The feed must have requested the tag timeline path, whatever query string follows it.
		assertTrue(server.requests().any { it.path.startsWith("/api/v1/timelines/tag/sunset") })
	}

	@Test
	fun accountRowOpensProfile() {
		// The cast fails unless the top result for "bru" is an account row.
		val row = firstRow("bru") as AccountViewHolder
		assertEquals("Bruno & Miso", row.itemView.findViewById<TextView>(R.id.account_entry_username).text.toString())
		assertEquals("@bruno", row.itemView.findViewById<TextView>(R.id.account_entry_acct).text.toString())
		row.itemView.performClick()
		val started = shadowOf(app).nextStartedActivity
		assertEquals(ProfileActivity::class.java.name, started.component!!.className)
		// The profile screen receives the Account itself as a serializable extra; bruno's id is 2.
		assertEquals("2", (started.getSerializableExtra(Account.ACCOUNT_TAG) as Account).id)
	}
}
