/*
 * Chooses whose profile to show: the Account passed under ACCOUNT_TAG, or else the active user's
 * id. A ViewPager2 holds four ProfileFeedFragment pages, each given its position and the account
 * id, with TabLayoutMediator attaching the tabs. The header is filled at once from a passed
 * account, or fetched by id otherwise. editResult fetches it again when the edit screen returns
 * RESULT_OK.
 */
package org.selmedex.app.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.selmedex.app.MainActivityCallbacks
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R
import org.selmedex.app.utils.BaseActivity
import org.selmedex.app.utils.api.objects.Account

/**
 * The profile of an account passed to it, else the active user's own: a header and four pages
 * of posts (grid, feed, collections, bookmarks).
 */
class ProfileActivity : BaseActivity() {
	/**
	 * Registered during construction, because registerForActivityResult must run before the
	 * activity starts. Any result other than RESULT_OK leaves the header as it is.
	 */
	val editResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) loadHeader()
		}
	private lateinit var accountId: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_profile)
		setSupportActionBar(findViewById(R.id.top_bar))
		val account = intent.getSerializableExtra(Account.ACCOUNT_TAG) as Account?
		val userId = db.userDao().getActiveUser()?.user_id
		// A passed account takes priority. Without one, the active user's id is used, and !!
		// throws if neither exists.
		accountId = account?.id ?: userId!!

		val pager = findViewById<ViewPager2>(R.id.profile_pager)
		pager.adapter = object : FragmentStateAdapter(this) {
			override fun getItemCount() = 4
			override fun createFragment(position: Int): Fragment = ProfileFeedFragment().apply {
				arguments = bundleOf(
					ProfileFeedFragment.PAGE to position,
					ProfileFeedFragment.ACCOUNT_ID to accountId
				)
			}
		}
		TabLayoutMediator(findViewById<TabLayout>(R.id.profile_tabs), pager, MainActivityCallbacks(16))
			.attach()

		findViewById<Button>(R.id.edit_profile).apply {
			// Visible only when the shown id is the active user's own, for example when the
			// profile is opened from the drawer.
			isVisible = accountId == userId
			setOnClickListener(MainActivityClickListener(8, this@ProfileActivity))
		}
		// A passed account already holds the header data, so a request is made only when no
		// account was passed.
		if (account != null) showHeader(account) else loadHeader()
	}

	private fun loadHeader() {
		lifecycleScope.launch {
			// The header stays as it is when the instance can't be reached.
			apiHolder.callOrNull { getAccount(accountId) }?.let { showHeader(it) }
		}
	}

	private fun showHeader(account: Account) {
		findViewById<TextView>(R.id.profile_display_name).text = account.display_name
		findViewById<TextView>(R.id.profile_acct).text = getString(R.string.acct_label, account.acct)
		val avatar = findViewById<ImageView>(R.id.profile_avatar)
		Glide.with(this).load(account.avatar).circleCrop().into(avatar)
	}
}
