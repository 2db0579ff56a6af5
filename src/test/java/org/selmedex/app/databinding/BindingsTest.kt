/*
 * Checks the view bindings against the app's real layouts, inflated under the app theme. One test
 * inflates each layout whole and compares the ids held by the binding's fields with a fixed list.
 * The other inflates through without(), which removes chosen views after every inflate, and
 * asserts which id the binding's NullPointerException reports. Together they pin both which view
 * each field gets and the order in which binding looks views up.
 */
package org.selmedex.app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.gridlayout.widget.GridLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.selmedex.app.R

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
	/**
	 * Layouts are inflated under R.style.AppTheme, so the theme attributes they reference resolve
	 * as they do in the app.
	 */
	private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

	/** An inflater of the shipped layouts that leaves out the views [missing]. */
	private fun without(vararg missing: Int) = object : LayoutInflater(inflater, inflater.context) {
		// Returning the same object means a caller that asks for a clone for another context still
		// gets the removal step below.
		override fun cloneInContext(newContext: Context) = this
		// Every id passed in must exist in the layout; a missing one fails here, on the parent
		// lookup, before any binding sees the layout.
		override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
			inflater.inflate(resource, root, attachToRoot).also { layout ->
				missing.forEach { id -> layout.findViewById<View>(id).let { (it.parent as ViewGroup).removeView(it) } }
			}
	}

	/**
	 * post_fragment is inflated with no parent and handed to bind, so this path goes through the
	 * binding's bind rather than its inflate.
	 */
	private fun post(inflater: LayoutInflater) = PostFragmentBinding.bind(inflater.inflate(R.layout.post_fragment, null))

	@Test
	fun eachBindingHoldsTheViewsOfItsLayout() {
		// The two lists are compared by position, so each field must hold the id at the same
		// index, including the two views inside the included error layout.
		val feed = FragmentFeedBinding.inflate(inflater)
		assertEquals(listOf(R.id.list, R.id.motionLayout, R.id.progressBar, R.id.swipeRefreshLayout, R.id.error_text, R.id.imageView4),
			listOf(feed.list, feed.motionLayout, feed.progressBar, feed.swipeRefreshLayout, feed.errorLayout.errorText, feed.errorLayout.imageView4).map { it.id })

		val item = ErrorLayoutBinding.inflate(inflater, null)
		assertTrue(item.root is GridLayout)
		// By position, imageView4 must hold R.id.albumIcon, errorLayout must hold R.id.postPreview
		// and errorText must hold R.id.videoIcon; the names are kept as they stand.
		assertEquals(listOf(R.id.albumIcon, R.id.postPreview, R.id.videoIcon), listOf(item.imageView4, item.errorLayout, item.errorText).map { it.id })

		val followers = OpenedAlbumBinding.inflate(inflater)
		assertTrue(followers.root is CoordinatorLayout)
		// By position, imageImageView must hold R.id.followsFragment and videoPlayButton must hold
		// R.id.top_bar.
		assertEquals(listOf(R.id.followsFragment, R.id.top_bar), listOf(followers.imageImageView, followers.videoPlayButton).map { it.id })

		val post = post(inflater)
		assertTrue(post.root is ConstraintLayout)
		assertEquals(
			listOf(R.id.commenter, R.id.description, R.id.like_animation, R.id.liker, R.id.nlikes, R.id.nshares, R.id.postConstraint,
				R.id.postDate, R.id.postDomain, R.id.post_fragment_image_popup_menu_anchor, R.id.postIndicator, R.id.postPager,
				R.id.postPagerHost, R.id.profilePic, R.id.reblogger, R.id.sensitiveWarning, R.id.status_more, R.id.username,
				R.id.usernameDesc, R.id.viewComments),
			with(post) {
				// This list and the id list above run in the same order, so a view added to the
				// binding needs an entry at the matching place in both.
				listOf(commenter, description, likeAnimation, liker, nlikes, nshares, postConstraint, postDate, postDomain,
					postFragmentImagePopupMenuAnchor, postIndicator, postPager, postPagerHost, profilePic, reblogger, sensitiveWarning,
					statusMore, username, usernameDesc, viewComments)
			}.map { it.id })
	}

	@Test
	fun theFirstMissingViewIsNamed() {
		// The message ends with the missing view's resource name after its last colon, for example
		// "id/list", so only that tail is compared.
		fun missing(bind: () -> Any) = assertThrows(NullPointerException::class.java) { bind() }.message!!.substringAfterLast(':')

		// With list and progressBar both gone, only list is reported, so list is checked before
		// progressBar.
		assertEquals("id/list", missing { FragmentFeedBinding.inflate(without(R.id.list, R.id.progressBar)) })
		// error_text sits inside the included error layout, yet the failure still names that view
		// rather than the include.
		assertEquals("id/error_text", missing { FragmentFeedBinding.inflate(without(R.id.error_text)) })
		assertEquals("id/postPreview", missing { ErrorLayoutBinding.inflate(without(R.id.postPreview, R.id.videoIcon), null) })
		assertEquals("id/top_bar", missing { OpenedAlbumBinding.inflate(without(R.id.top_bar)) })
		// username is removed as well, but description is reported, so description is looked up
		// before username.
		assertEquals("id/description", missing { post(without(R.id.username, R.id.description)) })
	}
}
