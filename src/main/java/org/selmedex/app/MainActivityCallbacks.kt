/*
 * Groups several small callback interfaces (a generic function, a corner-size operator, a text
 * length counter, tab setup, a slider label formatter and ffmpeg log and statistics callbacks) in
 * one class so that a single type can be passed wherever any of them is expected. The
 * constructor's classId picks which behaviour the generic function and the tab setup use, so the
 * same instance must be built with the id its caller expects. The other methods ignore classId.
 */
package org.selmedex.app

import android.hardware.camera2.TotalCaptureResult
import android.text.Editable
import androidx.arch.core.util.Function
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.DefaultSurfaceProcessor
import com.arthenica.ffmpegkit.Log
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import org.selmedex.media_editor.videoEdit.VideoEditActivity

class MainActivityCallbacks(private val classId: Int) :
	Function<Any?, Any?>,
	ShapeAppearanceModel.CornerSizeUnaryOperator,
	TextInputLayout.LengthCounter,
	TabLayoutMediator.TabConfigurationStrategy,
	LabelFormatter,
	LogCallback,
	StatisticsCallback {

	/**
	 * Each branch casts input to the type its classId expects, so a mismatched id and input fails
	 * with a ClassCastException.
	 */
	override fun apply(input: Any?): Any? = when (classId) {
		// Returns whether at least one flag in the list is true; an empty list gives false.
		3 -> {
			(input as List<Boolean>).contains(true)
		}
		7 -> {
			input as List<Void>
			null
		}
		1 -> {
			input as Void?
			true
		}
		4 -> {
			input as TotalCaptureResult
			false
		}
		// Creates a surface processor for the given dynamic range.
		11 -> DefaultSurfaceProcessor.Factory.newInstance(input as DynamicRange)

		else -> {
			// A null input skips the block and returns null, and an empty list returns an empty
			// ArrayList.
			var list: ArrayList<Any?>? = null
			val iterable = input as List<*>?
			if (iterable != null) {
				list = ArrayList(
					if (iterable is Collection<*>) iterable.size else 10
				)
				val iterator = iterable.iterator()
				if (iterator.hasNext()) {
					// Elements cannot be mapped: a present element always fails
					iterator.next()!!
					throw NullPointerException()
				}
			}
			list
		}
	}

	/**
	 * Only absolute sizes are wrapped in a clamped size with the same value; any other CornerSize
	 * is returned unchanged.
	 */
	override fun apply(input: CornerSize): CornerSize =
		(input as? AbsoluteCornerSize)?.let { ClampedCornerSize(it.cornerSize) } ?: input

	/**
	 * A null editable counts as length 0.
	 */
	override fun countLength(editable: Editable?): Int =
		editable?.length ?: 0

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		when(classId) {
			16 -> {
				// Labels stay hidden for id 16, so the text set below is kept on the tab while
				// only the icon shows.
				tab.tabLabelVisibility = TabLayout.TAB_LABEL_VISIBILITY_UNLABELED
				// Only positions 0 to 3 are configured; any other position is left untouched.
				when (position) {
					0 -> {
						tab.setText(R.string.grid_view)
						tab.setIcon(R.drawable.grid_on_black_24dp)
					}
					1 -> {
						tab.setText(R.string.feed_view)
						tab.setIcon(R.drawable.feed_view)
					}
					2 -> {
						tab.setText(R.string.collections)
						tab.setIcon(R.drawable.collections)
					}
					3 -> {
						tab.setText(R.string.bookmarks)
						tab.setIcon(R.drawable.bookmark)
					}
				}
			}
			else -> {
				tab.setText(
					when(position) {
						0 -> R.string.tab_filters
						else -> R.string.edit
					}
				)
			}
		}
	}

	/**
	 * The slider value is truncated to an index into speedChoices, so 2.7 reads entry 2, and it
	 * must stay within that list's bounds.
	 */
	override fun getFormattedValue(value: Float): String =
		VideoEditActivity.speedChoices[value.toInt()].toString()

	/**
	 * Statistics and log callbacks do nothing.
	 */
	override fun apply(statistics: Statistics) {}

	override fun apply(log: Log?) {}
}
