package org.selmedex.app.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.selmedex.app.R
import org.selmedex.app.idleUntil
import org.selmedex.app.LoggedInInstance
import org.selmedex.app.posts.PostActivity
import org.selmedex.app.utils.api.objects.Account
import org.selmedex.app.utils.api.objects.Status

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
	@get:Rule
	val instance = LoggedInInstance()
	private val server get() = instance.server
	private val app = RuntimeEnvironment.getApplication()

	/**
	 * With no account extra the screen shows the logged-in user's own profile, whose account
	 * fetches hit /api/v1/accounts/1.
	 */
	private fun open(intent: Intent = Intent(app, ProfileActivity::class.java)) =
		Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()

	/** The page at [position] once its list shows its first item. */
	private fun page(activity: ProfileActivity, position: Int): ProfileFeedFragment {
		// Setting currentItem makes the pager create that page; its fragment is then looked up by
		// tag until its list has bound row 0.
		activity.findViewById<ViewPager2>(R.id.profile_pager).currentItem = position
		var page: ProfileFeedFragment? = null
		idleUntil {
			// The safe cast gives null until the pager has added the fragment.
			page = activity.supportFragmentManager.findFragmentByTag("f$position") as ProfileFeedFragment?
			page?.binding?.list?.findViewHolderForAdapterPosition(0) != null
		}
		return page!!
	}

	private fun item(page: ProfileFeedFragment, position: Int) =
		page.binding!!.list.findViewHolderForAdapterPosition(position)!!.itemView

	/**
	 * Gives null when no snackbar is on screen, since the text view is searched for in the whole
	 * window.
	 */
	private fun snackbar(activity: Activity) =
		activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

	/**
	 * Each fetch of alice's account, id 1, counts once; the header loads from it.
	 */
	private fun accountFetches() = server.requests().count { it.path == "/api/v1/accounts/1" }

	@Test
	fun ownProfileShowsHeaderAndFourTabs() {
		val activity = open()
		// The display name comes from the instance's account data, so this waits for the header
		// load to finish.
		idleUntil { activity.findViewById<TextView>(R.id.profile_display_name).text == "Alice Moreau" }
		assertEquals("@alice", activity.findViewById<TextView>(R.id.profile_acct).text.toString())
		val tabs = activity.findViewById<TabLayout>(R.id.profile_tabs)
		val labels = listOf(R.string.grid_view, R.string.feed_view, R.string.collections, R.string.bookmarks)
		assertEquals(4, tabs.tabCount)
		// Each tab must carry the label at its index and some icon.
		labels.forEachIndexed { i, label ->
			assertEquals(app.getString(label), tabs.getTabAt(i)!!.text)
			assertNotNull(tabs.getTabAt(i)!!.icon)
		}
	}

	@Test
	fun gridItemOpensPost() {
		val grid = page(open(), 0)
		// Alice's posts, newest first: the video 104, then 101.
		assertEquals(true, item(grid, 0).findViewById<View>(R.id.videoIcon).isVisible)
		assertFalse(item(grid, 1).findViewById<View>(R.id.videoIcon).isVisible)
		// Tapping the first cell starts PostActivity with that cell's Status, which is 104.
		item(grid, 0).performClick()
		val started = shadowOf(app).nextStartedActivity
		assertEquals(PostActivity::class.java.name, started.component!!.className)
		assertEquals("104", (started.getSerializableExtra(Status.POST_TAG) as Status).id)
	}

	@Test
	fun bookmarksTappedAtOnceShowTheirPosts() {
		// The page loads while the pager scrolls across the others: the race is won only some of the time.
		repeat(3) {
			val activity = open()
			// Each of the three rounds opens a fresh activity and taps tab 3 at once; three rows
			// in f3's list show the bookmarks arrived despite the pager passing pages 1 and 2.
			activity.findViewById<TabLayout>(R.id.profile_tabs).getTabAt(3)!!.view.performClick()
			idleUntil { (activity.supportFragmentManager.findFragmentByTag("f3") as ProfileFeedFragment?)?.binding?.list?.childCount == 3 }
		}
	}

	@Test
	fun editButtonOpensEditProfileAndOkReloadsHeader() {
		val activity = open()
		// Waiting for the first header fetch sets a baseline of one, so a reload shows up as two.
		idleUntil { accountFetches() == 1 }
		val edit = activity.findViewById<Button>(R.id.edit_profile)
		assertTrue(edit.isVisible)
		edit.performClick()
		// The edit button starts EditProfileActivity for a result; the intent is captured but not
		// run.
		val started = shadowOf(activity).nextStartedActivityForResult.intent
		assertEquals(EditProfileActivity::class.java.name, started.component!!.className)
		// Building EditProfileActivity from the captured intent runs it through resume; nothing on
		// it is asserted.
		Robolectric.buildActivity(EditProfileActivity::class.java, started).setup()

		// A cancelled result must not refetch: after draining the looper and a short real wait for
		// stray network work, the count is still one.
		shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
		ShadowLooper.idleMainLooper()
		Thread.sleep(200)
		assertEquals(1, accountFetches())
		edit.performClick()
		// An OK result for the same request must bring exactly one more account fetch.
		shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
		idleUntil { accountFetches() == 2 }
	}

	@Test
	fun newCollectionOpensCreatePageElseSnackbar() {
		val activity = open()
		val collections = page(activity, 2)
		val failed = app.getString(R.string.new_collection_link_failed)

		// With checkActivities(true), starting an intent that no activity resolves throws, and the
		// screen must answer with the new_collection_link_failed snackbar.
		shadowOf(app).checkActivities(true) // nothing can open the page
		item(collections, 0).performClick()
		idleUntil { snackbar(activity) == failed }
		assertNull(shadowOf(app).nextStartedActivity)
		// Ten seconds of looper time outlasts the snackbar's display, after which it must be gone.
		shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(10))
		assertNull(snackbar(activity))

		shadowOf(app).checkActivities(false)
		item(collections, 0).performClick()
		// With checks off, the same tap must start a VIEW intent for the instance's
		// collections/create page.
		val browser = shadowOf(app).nextStartedActivity
		assertEquals(Intent.ACTION_VIEW, browser.action)
		assertEquals("${server.baseUrl()}/i/collections/create", browser.dataString)

		// With an empty instance_uri nothing starts and the failure snackbar shows again.
		collections.user = collections.user!!.copy(instance_uri = "")
		item(collections, 0).performClick()
		idleUntil { snackbar(activity) == failed }
		assertNull(shadowOf(app).nextStartedActivity)
	}

	@Test
	fun otherProfileHidesEditAndShowsLoadError() {
		// A minimal Account for bruno: id, the two names and the display name are set, and every
		// other field is null.
		val bruno = Account("2", "bruno", "bruno", null, "Bruno & Miso", null, null, null, null, null, null, null, null, null, null)
		// Refusing the next request makes a load fail, which the grid page shows in its error
		// layout.
		server.refuseNext(500)
		val activity = open(Intent(app, ProfileActivity::class.java).putExtra(Account.ACCOUNT_TAG, bruno))
		// The header shows the passed account's display name straight away, before any answer from
		// the instance.
		assertEquals("Bruno & Miso", activity.findViewById<TextView>(R.id.profile_display_name).text.toString())
		assertFalse(activity.findViewById<View>(R.id.edit_profile).isVisible)
		var grid: ProfileFeedFragment? = null
		idleUntil {
			grid = activity.supportFragmentManager.findFragmentByTag("f0") as ProfileFeedFragment?
			grid?.binding?.errorLayout?.errorLayout?.isVisible == true
		}
		// The grid's error text must read loading_failed.
		assertEquals(app.getString(R.string.loading_failed), (grid!!.binding!!.errorLayout.errorText as TextView).text.toString())
	}
}
