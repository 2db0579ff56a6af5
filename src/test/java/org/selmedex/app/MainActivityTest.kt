/*
 * Drives MainActivity under Robolectric, with users stored through storeUser and, where real API
 * calls are made, an InstanceServer. The tests check where start sends the user, the drawer,
 * search and story entries, logging out across two accounts, and that granting the notification
 * permission schedules the pull work that posts and stores new notifications. Started activities
 * are read from the shadow's queue of started intents, and the main looper is idled after each
 * click so that posted work runs before the asserts.
 */
package org.selmedex.app

import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.app.NotificationManager
import android.app.SearchManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.appbar.MaterialToolbar
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.selmedex.app.postCreation.camera.CameraActivity
import org.selmedex.app.posts.feeds.uncachedFeeds.search.SearchActivity
import org.selmedex.app.profile.ProfileActivity
import org.selmedex.app.utils.PULL_NOTIFICATIONS_WORK
import org.selmedex.app.utils.SelmeDexApplication
import org.selmedex.app.utils.api.objects.Notification
import org.selmedex.common.AboutActivity
import org.selmedex.stubs.InstanceServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
	private val uri = "https://pixel.example"

	/**
	 * setup runs create, start, postCreate and resume, and then makes the activity visible.
	 */
	private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

	private fun <T> withServer(block: (InstanceServer) -> T): T {
		val server = InstanceServer.start()
		// finally stops the server even when the block fails an assertion, so the next test starts
		// with no server running.
		try { return block(server) } finally { server.stop() }
	}

	/** Clicks the view of [root] showing [text] (as text or content description). */
	private fun click(root: View, text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT) {
		val found = ArrayList<View>().also { root.findViewsWithText(it, text, flags) }
		(if (root is RecyclerView) root.findContainingItemView(found.single())!! else found.single()).performClick()
		ShadowLooper.idleMainLooper()
	}

	private fun MainActivity.logOut() =
		click((binding.comment as MaterialDrawerSliderView).recyclerView, getString(R.string.log_out))

	private fun MainActivity.answerPermission(granted: Boolean) {
		val request = shadowOf(this).lastRequestedPermission
		// The request must be for POST_NOTIFICATIONS alone; the answer is then fed back as if the
		// user had chosen it.
		assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
		onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
			intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
		ShadowLooper.idleMainLooper()
	}

	private fun MainActivity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

	/**
	 * Masking the flags with this value and comparing the result to it checks that both flags are
	 * set, whatever other flags the intent has.
	 */
	private val clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

	@Test
	fun startOpensLoginWithoutActiveUserElseTheMainScreen() {
		val noUser = start()
		val login = noUser.nextStarted()!!
		assertEquals(LoginActivity::class.java.name, login.component!!.className)
		assertEquals(clearTask, login.flags and clearTask)
		assertTrue(noUser.isFinishing)
		// Building LoginActivity from that intent shows that it can start.
		Robolectric.buildActivity(LoginActivity::class.java, login).setup()

		withServer { server ->
			storeUser("alice", server.baseUrl())
			val main = start()
			assertFalse(main.isFinishing)
			// The activity holds the same database and API holder objects as the app-wide ones.
			assertSame(appDb(), main.db)
			assertSame(appApiHolder(), main.apiHolder)
			// The holder reaches the instance as alice: her notifications come back.
			val ids = runBlocking { main.apiHolder.api!!.notifications() }.map { it.getId() }
			// The ids are sorted, so the order the server returns them in does not matter.
			assertEquals(listOf("501", "502", "503", "504", "510"), ids.sorted())
			assertTrue(main.binding.root.isAttachedToWindow)
		}
	}

	@Test
	fun navigationIconOpensTheDrawerAndItsItemsTheirScreens() {
		storeUser("alice", uri)
		val main = start()
		val drawerLayout = main.binding.commentText as DrawerLayout
		assertFalse(drawerLayout.isDrawerOpen(main.binding.comment as View))
		click(main.binding.postDomain as View, main.getString(R.string.open_drawer), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
		// The drawer slides in frame by frame; Robolectric draws no frames, so the test runs them.
		repeat(60) { drawerLayout.computeScroll(); ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
		// Sixty 16 ms steps give the slide 960 ms of looper time.
		assertTrue(drawerLayout.isDrawerOpen(main.binding.comment as View))

		val items = (main.binding.comment as MaterialDrawerSliderView).recyclerView
		click(items, main.getString(R.string.my_profile))
		val profile = main.nextStarted()!!
		assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
		// Null extras and an empty bundle both pass.
		assertTrue(profile.extras?.isEmpty ?: true)
		click(items, main.getString(R.string.about))
		assertEquals(AboutActivity::class.java.name, main.nextStarted()!!.component!!.className)
	}

	@Test
	fun searchActionOpensSearchWithTheQuery() {
		storeUser("alice", uri)
		val main = start()
		val search = (main.binding.postDomain as MaterialToolbar).menu.findItem(R.id.search)
		// The action view is expanded first; setQuery with submit set to true then fires the query
		// submission.
		search.expandActionView()
		(search.actionView as SearchView).setQuery("cats", true)
		val intent = main.nextStarted()!!
		assertEquals(SearchActivity::class.java.name, intent.component!!.className)
		assertEquals(Intent.ACTION_SEARCH, intent.action)
		assertEquals("cats", intent.getStringExtra(SearchManager.QUERY))
	}

	@Test
	fun logOutSwitchesToTheNextAccountOrToLogin() {
		storeUser("alice", uri)
		// bruno is stored inactive, so alice is the one who starts and logs out.
		storeUser("bruno", uri, active = false)
		val first = start()
		first.logOut()
		val users = appDb().userDao().all
		// Alice's row is gone, and bruno is now the only user and is active.
		assertEquals(listOf("bruno" to true), users.map { it.username to it.isActive })
		val restart = first.nextStarted()!!
		assertEquals(MainActivity::class.java.name, restart.component!!.className)
		assertEquals(clearTask, restart.flags and clearTask)

		// The second start is as bruno; logging him out empties the users table and leads to
		// login.
		val last = start()
		last.logOut()
		assertTrue(appDb().userDao().all.isEmpty())
		val login = last.nextStarted()!!
		assertEquals(LoginActivity::class.java.name, login.component!!.className)
		assertEquals(clearTask, login.flags and clearTask)
	}

	@Test
	fun notificationPermissionSchedulesThePullThatPostsNewNotifications() = withServer { server ->
		val app = RuntimeEnvironment.getApplication() as SelmeDexApplication
		// WorkManager keeps one instance per JVM; this test's app gets its own, from its configuration.
		WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
		// Kept as a function so each call asks WorkManager again; get blocks on the returned
		// future.
		val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(PULL_NOTIFICATIONS_WORK).get() }
		val alice = server.logIn("alice")
		// 501 is stored already: it is not notified again.
		runBlocking {
			appDb().notificationDao().insertAll(listOf(
				Notification("501", Notification.NotificationType.follow, null, null, null, alice.user_id, alice.instance_uri)
			))
		}

		start().answerPermission(granted = false)
		// A refusal schedules nothing.
		assertTrue(work().isEmpty())

		start().answerPermission(granted = true)
		assertEquals(1, work().size)
		val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
		val deadline = System.currentTimeMillis() + 20_000
		// Waits, for up to 20 seconds in 50 ms sleeps, until the work is ENQUEUED and at least
		// four notifications have been posted; the looper is idled on each pass so that
		// main-thread work can run.
		while (work().single().state != WorkInfo.State.ENQUEUED || manager.size() < 4) {
			assertTrue("the pull did not run", System.currentTimeMillis() < deadline)
			ShadowLooper.idleMainLooper()
			Thread.sleep(50)
		}
		val posted = manager.allNotifications.map {
			"${it.extras.getCharSequence(EXTRA_TITLE)} ${it.extras.getCharSequence(EXTRA_TEXT)}"
		}
		// The server's five notifications, minus the already stored 501, leave four to post.
		assertEquals(
			listOf("bruno mentioned you", "bruno shared your post", "chen followed you", "chen liked your post"),
			posted.sorted()
		)
		val stored = appDb().query("SELECT id FROM notifications WHERE user_id = ?", arrayOf(alice.user_id))
			.use { c -> buildSet { while (c.moveToNext()) add(c.getString(0)) } }
		// All five ids end up stored: 501 from before and the other four from the pull.
		assertEquals(setOf("501", "502", "503", "504", "510"), stored)
	}

	@Test
	fun addStoryItemOpensTheCamera() {
		storeUser("alice", uri)
		val main = start()
		click(main.binding.replies as View, main.getString(R.string.add_story))
		val camera = main.nextStarted()!!
		assertEquals(CameraActivity::class.java.name, camera.component!!.className)
		// The intent carries CameraActivityStory set to true; building CameraActivity from it
		// checks that it can start.
		assertTrue(camera.getBooleanExtra("CameraActivityStory", false))
		Robolectric.buildActivity(CameraActivity::class.java, camera).setup()
	}
}
