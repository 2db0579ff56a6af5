/*
 * Fills a horizontal strip with square thumbnails of the image at PhotoEditActivity.initialUri.
 * onCreate decodes the image on a background thread and adds the thumbnail to the adapter, which
 * the view made in onCreateView also uses.
 */
package org.selmedex.media_editor.photoEdit

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.concurrent.thread
import org.selmedex.app.MainActivityRunnable

/** The Filters page: a row of thumbnails of the edited image (the filter set is not in the files). */
class FilterListFragment : Fragment() {
	private val adapter = ThumbnailAdapter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val activity = requireActivity()
		val uri = PhotoEditActivity.initialUri!!
		// 96 dp at a density of 2.0 gives 192 px; toInt drops any fraction.
		val size = (THUMBNAIL_DP * resources.displayMetrics.density).toInt()
		thread {
			val image = activity.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
			// extractThumbnail scales and centre-crops: a 4000×3000 image becomes 256×192, and
			// then its middle 192×192 is kept.
			adapter.thumbnails.add(ThumbnailUtils.extractThumbnail(image, size, size))
			activity.runOnUiThread(MainActivityRunnable(8, adapter))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		RecyclerView(inflater.context).apply {
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			adapter = this@FilterListFragment.adapter
		}

	private companion object {
		const val THUMBNAIL_DP = 96
	}
}
