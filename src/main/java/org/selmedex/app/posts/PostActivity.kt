package org.selmedex.app.posts

import org.selmedex.app.databinding.ActivityPostBinding
import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 7)
class PostActivity : BaseActivity() {
	lateinit var binding: ActivityPostBinding

	companion object {
		suspend fun postComment(activity: PostActivity) {
			TODO("issue 7")
		}
	}
}
