/*
 * Runs the photo editor under Robolectric on a 40 by 30 solid red PNG passed as the intent's data.
 * The tests follow a crop through the uCrop screen and a save to the returned file, check the tab
 * titles and the filter thumbnail, and make saving fail by turning the files directory into a
 * plain file. Results that appear only after the triggering call are awaited with waitFor, which
 * pumps the main looper between polls.
 */
package org.selmedex.media_editor.photoEdit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.selmedex.app.R

// Native graphics: the thumbnail is drawn from the image's pixels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PhotoEditActivityTest {
	@get:Rule val folder = TemporaryFolder()

	/**
	 * PNG is lossless, so every pixel of the written file decodes back to the given colour; the
	 * quality argument has no effect for PNG.
	 */
	private fun writeImage(file: File, width: Int, height: Int, color: Int): Uri {
		val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
		file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
		return Uri.fromFile(file)
	}

	private fun start(): PhotoEditActivity {
		val image = writeImage(folder.newFile("photo.png"), 40, 30, Color.RED)
		val intent = Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity::class.java).setData(image)
		return Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
	}

	/**
	 * Runs queued main-looper work before each poll and returns the first non-null value; once a
	 * poll fails after the ten-second deadline, it throws IllegalStateException("timed out").
	 */
	private fun <T : Any> waitFor(found: () -> T?): T {
		val end = System.currentTimeMillis() + 10_000
		while (true) {
			ShadowLooper.idleMainLooper()
			found()?.let { return it }
			check(System.currentTimeMillis() < end) { "timed out" }
			Thread.sleep(20)
		}
	}

	private fun PhotoEditActivity.save() {
		binding!!.topBar.menu.performIdentifierAction(R.id.action_save, 0)
	}

	@Test
	fun cropThenSaveReturnsTheCroppedImage() {
		val activity = start()
		activity.binding!!.cropImageButton.performClick()
		val crop = shadowOf(activity).nextStartedActivityForResult.intent
		assertEquals(UCropActivity::class.java.name, crop.component!!.className)
		assertEquals(PhotoEditActivity.initialUri, crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
		assertTrue(crop.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false))
		// Each uCrop colour extra must equal the theme colour of its attribute; the key also
		// serves as the lookup's error message and the assertion message.
		mapOf(
			"StatusBarColor" to androidx.appcompat.R.attr.colorPrimaryDark,
			"UcropColorControlsWidgetActive" to androidx.appcompat.R.attr.colorPrimary,
			"UcropToolbarWidgetColor" to com.google.android.material.R.attr.colorOnSurface,
			"ToolbarColor" to com.google.android.material.R.attr.colorSurface,
		).forEach { (key, attr) ->
			// The three-argument getColor throws when the theme does not set the attribute.
			assertEquals(key, MaterialColors.getColor(activity, attr, key), crop.getIntExtra("com.yalantis.ucrop.$key", 0))
		}

		// The crop screen runs on that intent, writes its cut to the output and returns it.
		val before = activity.binding!!.imagePreview.bitmap
		val screen = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
		assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
		// receiveResult finds the request code by matching crop against the started intents, then
		// delivers the crop screen's result to the editor.
		shadowOf(activity).receiveResult(crop, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
		val shown = activity.binding!!.imagePreview.bitmap!!
		// The crop made no cut, so the image is still 40 by 30, yet the preview must hold a new
		// bitmap object.
		assertNotSame(before, shown)
		assertEquals(40 to 30, shown.width to shown.height)

		activity.save()
		assertEquals(View.VISIBLE, activity.binding!!.progressBarSaveFile.visibility)
		// takeIf { it } turns false into null, so polling goes on until the activity is finishing.
		waitFor { activity.isFinishing.takeIf { it } }
		assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
		// The result is a file Uri, so its path is opened directly; pixel (5, 5) being Color.RED
		// shows the saved image kept the source colour.
		val saved = File(shadowOf(activity).resultIntent.data!!.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
		assertEquals(40 to 30, saved.width to saved.height)
		assertEquals(Color.RED, saved.getPixel(5, 5))
	}

	@Test
	fun tabsAndTheImagesThumbnail() {
		val activity = start()
		val tabs = activity.binding!!.tabs
		assertEquals(listOf("Filters", "Edit"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

		val list = waitFor {
			activity.supportFragmentManager.fragments.filterIsInstance<FilterListFragment>().firstOrNull()
				?.view?.let { it as RecyclerView }?.takeIf { it.childCount > 0 }
		}
		assertEquals(1, list.childCount)
		val thumbnail = ((list.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
		// With native graphics the thumbnail holds real pixels, so its centre pixel is red only if
		// it was drawn from the photo.
		assertEquals(Color.RED, thumbnail.getPixel(thumbnail.width / 2, thumbnail.height / 2))
	}

	@Test
	fun aSaveThatCannotWriteShowsTheFailure() {
		val activity = start()
		// The files directory becomes a plain file, so no new file can be made in it.
		activity.filesDir.let { it.deleteRecursively(); it.writeText("not a directory") }

		activity.save()
		assertTrue(activity.saving)
		// takeIf { !it } gives false, not null, once saving is cleared, so waitFor returns as soon
		// as the save has given up.
		waitFor { activity.saving.takeIf { !it } }
		val snackbarText = activity.binding!!.rootView
			.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
		assertEquals(activity.getString(R.string.save_image_failed), snackbarText.text.toString())
		assertEquals(View.GONE, activity.binding!!.progressBarSaveFile.visibility)
		assertFalse(activity.isFinishing)
	}
}
