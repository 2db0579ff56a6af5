package org.selmedex.app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R
import org.selmedex.app.databinding.ErrorLayoutBinding
import org.selmedex.app.databinding.FragmentFeedBinding
import org.selmedex.app.databinding.PostFragmentBinding
import org.selmedex.app.posts.PostActivity
import org.selmedex.app.posts.showStatus
import org.selmedex.app.utils.BaseFragment
import org.selmedex.app.utils.api.objects.Attachment
import org.selmedex.app.utils.api.objects.Status
import org.selmedex.app.utils.api.objects.Tag
import org.selmedex.app.utils.db.entities.UserDatabaseEntity

/**
 * One page of a profile (argument [PAGE]: 0 the grid, [FEED], [COLLECTIONS] or [BOOKMARKS], of the
 * account [ACCOUNT_ID]), or, with a hashtag under [Tag.HASHTAG_TAG], that hashtag's posts as a grid.
 */
class ProfileFeedFragment : BaseFragment() {
	var binding: FragmentFeedBinding? = null
	var user: UserDatabaseEntity? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		user = db.userDao().getActiveUser()
		val binding = FragmentFeedBinding.inflate(inflater).also { binding = it }
		// inflate takes no parent, so the page is made to fill its container here.
		binding.root.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = binding!!
		val arguments = requireArguments()
		val hashtag = arguments.getString(Tag.HASHTAG_TAG)
		val page = arguments.getInt(PAGE)
		val accountId = arguments.getString(ACCOUNT_ID)
		binding.list.layoutManager =
			if (page == FEED) LinearLayoutManager(context) else GridLayoutManager(context, 3)
		// Collections and bookmarks are the active user's own: another profile shows none.
		if (page >= COLLECTIONS && accountId != user?.user_id) return
		if (page == COLLECTIONS) {
			binding.list.adapter = NewCollectionAdapter()
			return
		}
		binding.progressBar.isVisible = true
		viewLifecycleOwner.lifecycleScope.launch {
			val posts = apiHolder.callOrNull {
				when {
					hashtag != null -> hashtag(hashtag)
					page == BOOKMARKS -> bookmarks()
					else -> accountPosts(accountId!!)
				}
			}
			if (posts != null) binding.list.adapter = PostsAdapter(posts, page == FEED) else showError()
			binding.progressBar.isVisible = false
		}
	}

	override fun onResume() {
		super.onResume()
		// Posts that arrived while a pager held this page off-screen asked for a layout that was lost there.
		binding?.list?.requestLayout()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	private fun showError() {
		binding?.errorLayout?.run {
			errorLayout.isVisible = true
			(errorText as TextView).setText(R.string.loading_failed)
		}
	}

	private class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

	/**
	 * Posts as grid items (fragment_profile_posts) or, for the feed page, as post_fragment items;
	 * a post opens PostActivity.
	 */
	private inner class PostsAdapter(private val posts: List<Status>, private val feed: Boolean) :
		RecyclerView.Adapter<BindingHolder>() {
		override fun getItemCount() = posts.size

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
			if (feed) PostFragmentBinding.bind(layoutInflater.inflate(R.layout.post_fragment, parent, false))
			else ErrorLayoutBinding.inflate(layoutInflater, parent as RecyclerView)
		)

		override fun onBindViewHolder(holder: BindingHolder, position: Int) {
			val status = posts[position]
			when (val item = holder.binding) {
				is PostFragmentBinding -> item.showStatus(status)
				is ErrorLayoutBinding -> {
					// In fragment_profile_posts items errorLayout is the preview, imageView4 the
					// album icon and errorText the video icon.
					val media = status.media_attachments.orEmpty()
					Glide.with(item.root).load(media.firstOrNull()?.preview_url)
						.into(item.errorLayout as ImageView)
					item.imageView4.isVisible = media.size > 1
					item.errorText.isVisible = media.firstOrNull()?.type == Attachment.AttachmentType.video
				}
			}
			holder.itemView.setOnClickListener {
				startActivity(Intent(it.context, PostActivity::class.java).putExtra(Status.POST_TAG, status))
			}
		}
	}

	/** The collections page of the own profile: the item that starts a new collection. */
	private inner class NewCollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		override fun getItemCount() = 1

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.new_collection, parent, false)) {}.apply {
				itemView.setOnClickListener(MainActivityClickListener(9, this@ProfileFeedFragment))
			}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
	}

	companion object {
		const val PAGE = "ProfilePage"
		const val ACCOUNT_ID = "ProfileAccountId"
		const val FEED = 1
		const val COLLECTIONS = 2
		const val BOOKMARKS = 3
	}
}
