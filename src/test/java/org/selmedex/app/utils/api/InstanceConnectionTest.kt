package org.selmedex.app.utils.api

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.selmedex.app.appApiHolder
import org.selmedex.app.appDb
import org.selmedex.app.logIn
import org.selmedex.app.storeUser
import org.selmedex.stubs.InstanceServer

@RunWith(RobolectricTestRunner::class)
class InstanceConnectionTest {
	/**
	 * Started when the test object is built, so each test method gets its own instance.
	 */
	private val instance = InstanceServer.start()

	@After
	fun stop() = instance.stop()

	@Test
	fun theApiFollowsTheActiveUser() {
		instance.logIn("alice")
		// bruno is stored inactive, so alice's token must still be the one sent.
		storeUser("bruno", instance.baseUrl(), active = false)
		val holder = appApiHolder()
		assertEquals("alice", runBlocking { holder.api!!.getAccount("1") }.username)
		with(instance.requests().last()) {
			assertEquals("/api/v1/accounts/1", path)
			assertEquals("Bearer tk_alice_4f9c2e71b8d05a36", headers["authorization"])
			assertEquals("SelmeDex", headers["user-agent"])
		}

		// The switch to bruno happens in the database, and setToCurrentUser then re-reads the
		// active user into the same holder.
		appDb().userDao().deActivateActiveUsers()
		appDb().userDao().activateUser("2", instance.baseUrl())
		holder.setToCurrentUser()
		// The ids are sorted so the order in which the instance returns bookmarks does not matter.
		assertEquals(listOf("101", "104"), runBlocking { holder.api!!.bookmarks() }.map { it.id }.sorted())
		assertEquals("Bearer tk_bruno_a7e3d19c60f2b845", instance.requests().last().headers["authorization"])
	}

	@Test
	fun glideLoadsImagesOverHttpsThroughTheAppsModule() {
		val url = instance.baseUrl() + "/media/avatar-alice.png"
		val load = Glide.with(RuntimeEnvironment.getApplication()).asBitmap().load(GlideUrl(url)).submit()
		// Glide's blocking get may not run on the main thread, so it waits on an executor thread
		// for at most 20 seconds.
		val bitmap: Bitmap = Executors.newSingleThreadExecutor().submit<Bitmap> { load.get() }.get(20, TimeUnit.SECONDS)
		assertEquals(64, bitmap.width)
		// single() means the image was requested exactly once.
		with(instance.requests().single()) {
			assertEquals("/media/avatar-alice.png", path)
			assertEquals("SelmeDex", headers["user-agent"])
		}
	}
}
