/*
 * Shows the image from the starting Intent's data, takes the output of a uCrop result back into
 * the preview, and writes the current bitmap to a PNG in filesDir when Save is chosen. The decoded
 * bitmap is held in image: showImage replaces it and saveImage reads it. initialUri is a companion
 * field so that FilterListFragment, which the pager creates, can read the same Uri.
 */
package org.selmedex.media_editor.photoEdit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.concurrent.thread
import org.selmedex.app.MainActivityCallbacks
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.MainActivityRunnable
import org.selmedex.app.R
import org.selmedex.media_editor.photoEdit.databinding.ActivityPhotoEditBinding

/** Edits the image whose Uri is the starting Intent's data; returns the saved image's Uri as the result's data. */
class PhotoEditActivity : AppCompatActivity() {
	var binding: ActivityPhotoEditBinding? = null
	var saving = false
	private lateinit var image: Bitmap
	/**
	 * Registered in a field initialiser, which runs before the activity starts, as
	 * registerForActivityResult requires; a cancelled or failed crop leaves the shown image
	 * unchanged.
	 */
	val startCropForResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) showImage(UCrop.getOutput(result.data!!))
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val root = layoutInflater.inflate(R.layout.activity_photo_edit, null) as CoordinatorLayout
		// The binding is built by hand from views found in the inflated root, passed in the
		// constructor's argument order.
		val binding = ActivityPhotoEditBinding(
			root, root.findViewById(R.id.crop_image_button), root.findViewById(R.id.drawing_view),
			root.findViewById(R.id.frame_layout), root.findViewById(R.id.image_preview),
			root.findViewById(R.id.progress_bar_save_file), root.findViewById(R.id.tabs),
			root.findViewById(R.id.top_bar), root.findViewById(R.id.view_pager)
		)
		this.binding = binding
		setContentView(root)
		setSupportActionBar(binding.topBar)

		initialUri = intent.data
		showImage(initialUri!!)
		binding.cropImageButton.setOnClickListener(MainActivityClickListener(12, this))
		binding.viewPager.adapter = object : FragmentStateAdapter(this) {
			override fun getItemCount() = 2
			override fun createFragment(position: Int) = if (position == 0) FilterListFragment() else Fragment()
		}
		TabLayoutMediator(binding.tabs, binding.viewPager, MainActivityCallbacks(0)).attach()
	}

	private fun showImage(uri: Uri) {
		image = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
		binding!!.imagePreview.bitmap = image
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.photo_edit_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId != R.id.action_save) return super.onOptionsItemSelected(item)
		if (!saving) saveImage()
		return true
	}

	private fun saveImage() {
		saving = true
		binding!!.progressBarSaveFile.visibility = View.VISIBLE
		// Captured now, so a crop that finishes while the worker is writing does not change which
		// bitmap gets saved.
		val edited = image
		thread {
			try {
				// createTempFile puts a unique random part between the prefix and the suffix, so
				// repeated saves do not clash.
				val file = File.createTempFile("edited_img", ".png", filesDir)
				// PNG is lossless, so the quality value 100 is ignored.
				file.outputStream().use { edited.compress(Bitmap.CompressFormat.PNG, 100, it) }
				runOnUiThread {
					setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
					finish()
				}
			} catch (e: Exception) {
				// Any failure while creating or writing the file goes to MainActivityRunnable with
				// case 7, on the UI thread.
				runOnUiThread(MainActivityRunnable(7, this))
			}
		}
	}

	companion object {
		var initialUri: Uri? = null
	}
}
