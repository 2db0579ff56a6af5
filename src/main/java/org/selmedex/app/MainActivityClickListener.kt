/*
 * Handles view clicks for several screens through one listener class, choosing the action by
 * classId and casting target to the object that action needs. Each branch reads state from that
 * target, such as a view binding, a view holder's bound item or a fragment's user, and then opens
 * a drawer, starts an activity or shows a message. A listener must be built with a target of the
 * type its id expects, or the cast fails on the first click. The default branch prepares a crop
 * request for the photo editor and hands it to that activity's result launcher.
 */
package org.selmedex.app

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.selmedex.app.postCreation.camera.CameraActivity
import org.selmedex.app.posts.PostActivity
import org.selmedex.app.posts.feeds.uncachedFeeds.accountLists.AccountViewHolder
import org.selmedex.app.posts.feeds.uncachedFeeds.search.HashTagViewHolder
import org.selmedex.app.profile.EditProfileActivity
import org.selmedex.app.profile.ProfileActivity
import org.selmedex.app.profile.ProfileFeedFragment
import org.selmedex.app.stories.StoriesListAdapter
import org.selmedex.app.utils.api.objects.Tag
import org.selmedex.app.utils.openUrl
import org.selmedex.common.AboutActivity
import org.selmedex.common.LicenseActivity
import org.selmedex.media_editor.photoEdit.PhotoEditActivity

class MainActivityClickListener(private val classId: Int, private val target: Any?) :
	View.OnClickListener {

	override fun onClick(view: View?) {
		when(classId) {
			// Opens the drawer in the activity's layout.
			0 -> {
				val activity = target as MainActivity
				(activity.binding.commentText as DrawerLayout)
					.openDrawer(activity.binding.comment as View)
			}
			5 -> {
				val activity = target as PostActivity
				val text = activity.binding.editComment.text
				// The comment is only posted when there is text; otherwise a short toast reports
				// that the comment is empty.
				if (!text.isNullOrEmpty()) {
					// The post runs in the activity's lifecycle scope once the activity is at
					// least created.
					activity.lifecycleScope.launchWhenCreated {
						PostActivity.postComment(activity)
					}
				} else {
					Toast.makeText(
						activity.binding.rootView.context,
						activity.binding.rootView.context.getString(R.string.empty_comment),
						Toast.LENGTH_SHORT
					).show()
				}
			}
			6 -> {
				val holder = target as AccountViewHolder
				// Nothing happens when the holder has no account bound.
				holder.account?.openProfile(holder.itemView.context)
			}
			7 -> {
				val holder = target as HashTagViewHolder
				holder.tag?.let { Tag.openTag(holder.itemView.context, it.name) }
			}
			8 -> {
				val activity = target as ProfileActivity
				// Launched through editResult so that the activity receives the edit screen's
				// result.
				activity.editResult.launch(
					Intent(
						activity,
						EditProfileActivity::class.java
					)
				)
			}
			9 -> {
				// Opens the collection creation page of the user's instance
				val fragment = target as ProfileFeedFragment
				val instanceUri = fragment.user?.instance_uri
				// The URL is built before the check but is only opened when instanceUri is
				// non-empty, because the check below short-circuits.
				val url = "$instanceUri/i/collections/create"

				// openUrl returns false when the page can't be opened, which is the same case as a
				// missing instance.
				if(instanceUri.isNullOrEmpty() || !fragment.requireContext().openUrl(url)) {
					// Show an error if there is no instance or the page can't be opened
					fragment.binding?.run { Snackbar.make(
						rootView,
						fragment.getString(R.string.new_collection_link_failed),
						Snackbar.LENGTH_LONG).show() }
				}
			}
			10 -> {
				val holder = target as StoriesListAdapter.AddViewHolder
				holder.itemView.context.startActivity(
					Intent(holder.itemView.context, CameraActivity::class.java).apply {
						// Marks the camera launch as a story capture.
						putExtra("CameraActivityStory", true)
					}
				)
			}
			11 -> {
				val activity = target as AboutActivity
				activity.startActivity(Intent(activity, LicenseActivity::class.java))
			}
			else -> {
				val activity = target as PhotoEditActivity
				val cacheDir = activity.cacheDir
				// createTempFile adds a unique part to the name, so each click makes a new PNG in
				// the cache directory for the cropped result.
				val imageFile: File = File.createTempFile("temp_crop_img", ".png", cacheDir)
				// Crop screen colours come from the activity's theme attributes, with black as the
				// fallback when an attribute is missing.
				val options = Bundle().apply {
					putInt(
						"com.yalantis.ucrop.StatusBarColor",
						MaterialColors.getColor(activity, R.attr.colorPrimaryDark, Color.BLACK)
					)
					putInt(
						"com.yalantis.ucrop.UcropColorControlsWidgetActive",
						MaterialColors.getColor(activity, R.attr.colorPrimary, Color.BLACK)
					)
					putInt(
						"com.yalantis.ucrop.UcropToolbarWidgetColor",
						MaterialColors.getColor(activity, R.attr.colorOnSurface, Color.BLACK)
					)
					putInt(
						"com.yalantis.ucrop.ToolbarColor",
						MaterialColors.getColor(activity, R.attr.colorSurface, Color.BLACK)
					)

					// Lets the user change the crop frame's aspect ratio freely.
					putBoolean("com.yalantis.ucrop.FreeStyleCrop", true)
				}

				// Crops the editor's initial image and writes the result to the temp file.
				val crop = UCrop(PhotoEditActivity.initialUri, Uri.fromFile(imageFile))
				// The options must be merged into the crop bundle before putExtras, because
				// putExtras copies the bundle's current contents into the intent.
				crop.mCropOptionsBundle.putAll(options)
				crop.mCropIntent.setClass(activity, UCropActivity::class.java)
				crop.mCropIntent.putExtras(crop.mCropOptionsBundle)
				activity.startCropForResult.launch(crop.mCropIntent)

			}
		}
	}
}
