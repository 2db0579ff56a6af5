/*
 * Checks the database for an active user and, without one, opens the login screen and finishes.
 * Otherwise it sets the API holder to that user and builds the screen: a toolbar with drawer
 * items, and a sideways stories row. It then asks for the notification permission. The search view
 * in the options menu sends a submitted query to SearchActivity. launchActivity starts a screen,
 * optionally in a cleared task.
 */
package org.selmedex.app

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameRes
import com.mikepenz.materialdrawer.util.addItems
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.selmedex.app.databinding.CommentBinding
import org.selmedex.app.posts.feeds.uncachedFeeds.search.SearchActivity
import org.selmedex.app.profile.ProfileActivity
import org.selmedex.app.stories.StoriesListAdapter
import org.selmedex.app.utils.BaseActivity
import org.selmedex.common.AboutActivity

/**
 * The main screen: toolbar with the drawer and the search action, and the stories list. Without an
 * active user it opens the login screen instead.
 */
class MainActivity : BaseActivity() {
	lateinit var binding: CommentBinding

	/**
	 * registerForActivityResult must be called before the activity is started, so the launcher is
	 * made in a field initializer. The cast widens the contract's output type to Any?.
	 */
	@Suppress("UNCHECKED_CAST")
	private val notificationPermission = registerForActivityResult(
		ActivityResultContracts.RequestPermission() as ActivityResultContract<String, Any?>,
		MainActivityResultListener(this)
	)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (db.userDao().getActiveUser() == null) {
			// Login opens with the task cleared, and finish drops this screen too, so Back cannot
			// return to a main screen without a user.
			launchActivity(LoginActivity(), true)
			finish()
			return
		}
		apiHolder.setToCurrentUser()

		val root = layoutInflater.inflate(R.layout.activity_main, null) as DrawerLayout
		val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
		val drawer = root.findViewById<MaterialDrawerSliderView>(R.id.drawer)
		val stories = root.findViewById<RecyclerView>(R.id.stories)
		binding = CommentBinding(root, drawer, root, toolbar, stories, root.findViewById(R.id.content), null, 1)
		setContentView(root)

		setSupportActionBar(toolbar)
		toolbar.setNavigationOnClickListener(MainActivityClickListener(0, this))
		drawer.addItems(
			PrimaryDrawerItem().apply { identifier = 0; nameRes = R.string.my_profile },
			PrimaryDrawerItem().apply { identifier = 1; nameRes = R.string.about },
			PrimaryDrawerItem().apply { identifier = 2; nameRes = R.string.log_out },
		)
		// Identifier 0 opens the profile and 1 the about screen. Any other identifier, which here
		// is only log out (2), runs MainActivityRunnable.
		drawer.onDrawerItemClickListener = { _, item, _ ->
			when (item.identifier) {
				0L -> startActivity(Intent(this, ProfileActivity::class.java))
				1L -> startActivity(Intent(this, AboutActivity::class.java))
				else -> MainActivityRunnable(0, this).run()
			}
			false
		}
		stories.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
		stories.adapter = StoriesListAdapter()

		notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_main, menu)
		(menu.findItem(R.id.search).actionView as SearchView).setOnQueryTextListener(
			object : SearchView.OnQueryTextListener {
				// A submitted query starts SearchActivity with the text under SearchManager.QUERY.
				// Returning true marks the submit as handled by this listener.
				override fun onQueryTextSubmit(query: String): Boolean {
					startActivity(
						Intent(this@MainActivity, SearchActivity::class.java)
							.setAction(Intent.ACTION_SEARCH)
							.putExtra(SearchManager.QUERY, query)
					)
					return true
				}

				// Nothing is searched while typing; only a submit starts a search.
				override fun onQueryTextChange(newText: String): Boolean = false
			}
		)
		return true
	}

	/**
	 * Only the class of activity is used to build the intent. With clearTask, CLEAR_TASK with
	 * NEW_TASK empties the current task first, so the started screen is alone on the back stack.
	 */
	fun launchActivity(activity: Activity, clearTask: Boolean) {
		val intent = Intent(this, activity.javaClass)
		if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
	}
}
