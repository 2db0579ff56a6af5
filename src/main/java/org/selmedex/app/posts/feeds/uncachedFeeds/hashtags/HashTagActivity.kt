/*
 * Shows a hashtag's posts. It reads the name from the intent and puts it in the toolbar title. On
 * first creation it adds a ProfileFeedFragment carrying that hashtag into the followsFragment
 * container.
 */
package org.selmedex.app.posts.feeds.uncachedFeeds.hashtags

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import org.selmedex.app.R
import org.selmedex.app.databinding.OpenedAlbumBinding
import org.selmedex.app.profile.ProfileFeedFragment
import org.selmedex.app.utils.BaseActivity
import org.selmedex.app.utils.api.objects.Tag

/**
 * The posts of the hashtag passed under [Tag.HASHTAG_TAG], as a grid.
 */
class HashTagActivity : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// activity_followers: a toolbar (videoPlayButton) over a fragment container.
		val binding = OpenedAlbumBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.videoPlayButton as MaterialToolbar)
		val name = intent.getStringExtra(Tag.HASHTAG_TAG)
		supportActionBar?.title = getString(R.string.hashtag_label, name)
		// Only on first creation: after a restore, the fragment manager brings back the fragment
		// it already holds. Adding again would stack a second one.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.add(R.id.followsFragment, ProfileFeedFragment().apply { arguments = bundleOf(Tag.HASHTAG_TAG to name) })
				.commit()
		}
	}
}
