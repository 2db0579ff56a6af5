package org.selmedex.app

import android.app.Activity
import android.content.Intent
import org.selmedex.app.databinding.CommentBinding
import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 6)
class MainActivity : BaseActivity() {
	lateinit var binding: CommentBinding

	fun launchActivity(activity: Activity, clearTask: Boolean) {
		val intent = Intent(this, activity.javaClass)
		if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
		startActivity(intent)
	}
}
