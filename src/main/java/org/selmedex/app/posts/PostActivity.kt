package org.selmedex.app.posts

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R
import org.selmedex.app.databinding.ActivityPostBinding
import org.selmedex.app.databinding.PostFragmentBinding
import org.selmedex.app.utils.BaseActivity
import org.selmedex.app.utils.api.objects.Status

/**
 * One post, with a field to reply to it.
 */
class PostActivity : BaseActivity() {
	lateinit var binding: ActivityPostBinding
	private lateinit var status: Status

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val root = layoutInflater.inflate(R.layout.activity_post, null) as CoordinatorLayout
		binding = ActivityPostBinding(
			root,
			root.findViewById<ConstraintLayout>(R.id.commentIn),
			root.findViewById<EditText>(R.id.editComment),
			PostFragmentBinding.bind(root.findViewById(R.id.postFragmentSingle)),
			root.findViewById<CoordinatorLayout>(R.id.scrollview),
			root.findViewById<Button>(R.id.submitComment),
			root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
			root.findViewById<MaterialToolbar>(R.id.top_bar),
		)
		setContentView(root)
		setSupportActionBar(binding.topBar)
		// Nothing here reloads the post, so the pull gesture stays off.
		binding.swipeRefreshLayout.isEnabled = false
		status = intent.getSerializableExtra(Status.POST_TAG) as Status
		binding.postFragmentSingle.showStatus(status)
		binding.submitComment.setOnClickListener(MainActivityClickListener(5, this))
	}

	companion object {
		/**
		 * Posts the comment field's text as a reply to the shown status: the field is cleared
		 * once the instance took it, and an error shows when it did not.
		 */
		suspend fun postComment(activity: PostActivity) {
			val field = activity.binding.editComment
			val posted = activity.apiHolder.callOrNull { postStatus(field.text.toString(), activity.status.id) } != null
			if (posted) field.text.clear()
			else Toast.makeText(activity, R.string.comment_error, Toast.LENGTH_SHORT).show()
		}
	}
}

/**
 * Shows [status] in a post_fragment item: author, avatar and text.
 */
fun PostFragmentBinding.showStatus(status: Status) {
	(username as TextView).text = status.account?.username
	(usernameDesc as TextView).text = status.account?.username
	(description as TextView).text = HtmlCompat.fromHtml(status.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
	Glide.with(profilePic).load(status.account?.avatar_static).circleCrop().into(profilePic)
}
