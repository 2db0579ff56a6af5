/*
 * Checks the app's Hilt wiring under Robolectric. Two activities and a fragment attached to one of
 * them must all receive the very same database and API holder. The view models built by a screen's
 * default ViewModelProvider must receive those same instances. A view model the graph does not
 * know must fail to be created.
 */
package org.selmedex.app.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.selmedex.app.MainActivity
import org.selmedex.app.MainActivityViewModel
import org.selmedex.app.postCreation.PostCreationViewModel
import org.selmedex.app.posts.AlbumViewModel
import org.selmedex.app.profile.EditProfileViewModel
import org.selmedex.app.settings.SettingsActivity
import org.selmedex.app.stories.StoriesViewModel
import org.selmedex.app.storeUser

@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
	/**
	 * A ViewModel whose only constructor takes a String that nothing injects; it is the case that
	 * must fail.
	 */
	class NotInTheGraph(val name: String) : ViewModel()

	@Test
	fun screensAndFragmentsShareOneDatabaseAndApiHolder() {
		/**
		 * MainActivity is started with alice of a made-up instance stored as the active user.
		 */
		storeUser("alice", "https://instance.test")
		val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
		val fragment = BaseFragment()
		/**
		 * commitNow attaches the fragment synchronously, so its injected fields are set before the
		 * checks run.
		 */
		settings.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()

		/**
		 * All screens share the one database file named selmedex.
		 */
		assertEquals("selmedex", main.db.openHelper.databaseName)
		for (injected in listOf(settings.db, fragment.db)) assertSame(main.db, injected)
		for (injected in listOf(settings.apiHolder, fragment.apiHolder)) assertSame(main.apiHolder, injected)
	}

	@Test
	fun viewModelsComeFromTheScreensDefaultFactory() {
		val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
		val models = ViewModelProvider(settings)

		val edit = models[EditProfileViewModel::class.java]
		assertSame(settings.db, edit.db)
		assertSame(settings.apiHolder, edit.apiHolder)
		assertSame(settings.apiHolder, models[PostCreationViewModel::class.java].apiHolder)
		assertSame(settings.db, models[MainActivityViewModel::class.java].db)
		assertSame(settings.apiHolder, models[StoriesViewModel::class.java].apiHolder)
		// AlbumViewModel only has to be creatable; none of its fields is checked.
		models[AlbumViewModel::class.java]
		// The default factory cannot build NotInTheGraph and throws.
		assertThrows(RuntimeException::class.java) { models[NotInTheGraph::class.java] }
	}
}
