package org.selmedex.app.posts

import android.content.Intent
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.selmedex.app.R
import org.selmedex.app.appApiHolder
import org.selmedex.app.idleUntil
import org.selmedex.app.LoggedInInstance
import org.selmedex.app.utils.api.objects.Status

@RunWith(RobolectricTestRunner::class)
class PostActivityTest {
	@get:Rule
	val instance = LoggedInInstance()
	/**
	 * The rule sets server in before(), after this object is built, so it is read through a getter
	 * at each use.
	 */
	private val server get() = instance.server
	private val app = RuntimeEnvironment.getApplication()

	/** Bruno's post 102, opened as the app opens a post. */
	private fun openPost(): PostActivity {
		// The status is fetched through the app's own API client, so the intent carries the same
		// Status object the app would pass; first throws if 102 is not among account 2's posts.
		val status = runBlocking { appApiHolder().api!!.accountPosts("2") }.first { it.id == "102" }
		val intent = Intent(app, PostActivity::class.java).putExtra(Status.POST_TAG, status)
		return Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
	}

	/**
	 * Counts every POST the instance received during this test, whatever its path.
	 */
	private fun postsSent() = server.requests().count { it.method == "POST" }

	@Test
	fun commentIsPostedAsReplyAndFieldCleared() {
		val activity = openPost()
		val post = activity.binding.postFragmentSingle
		assertEquals("bruno", (post.username as TextView).text.toString())
		assertTrue((post.description as TextView).text.startsWith("Miso found the only sunny spot"))

		activity.binding.editComment.setText("So cosy!")
		activity.binding.submitComment.performClick()
		// An emptied field is the sign that the reply went through; the wait drives the looper
		// because the instance answers on its own threads.
		idleUntil { activity.binding.editComment.text.isEmpty() }

		// The first post in alice's list is taken to be the reply just made.
		val reply = runBlocking { appApiHolder().api!!.accountPosts("1") }.first()
		assertEquals("102", reply.in_reply_to_id)
		assertEquals("<p>So cosy!</p>", reply.content)
	}

	@Test
	fun emptyCommentIsNotSentAndRefusalShowsError() {
		val activity = openPost()
		// With no text entered, the click must toast empty_comment.
		activity.binding.submitComment.performClick()
		assertEquals(app.getString(R.string.empty_comment), ShadowToast.getTextOfLatestToast())

		// Only the next request is refused with 500, and here that is the comment POST.
		server.refuseNext(500)
		activity.binding.editComment.setText("So cosy!")
		activity.binding.submitComment.performClick()
		idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.comment_error) }
		assertEquals("So cosy!", activity.binding.editComment.text.toString())
		// Exactly one POST means the empty comment sent nothing and the refused one was sent once.
		assertEquals(1, postsSent())
	}
}
