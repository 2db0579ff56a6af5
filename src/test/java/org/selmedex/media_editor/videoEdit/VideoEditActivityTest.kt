/*
 * Checks that the speed slider labels a value with the speed choice at that value's truncated
 * index.
 */
package org.selmedex.media_editor.videoEdit

import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.selmedex.app.R

@RunWith(RobolectricTestRunner::class)
class VideoEditActivityTest {
	@Test
	fun speedLabelIsTheChoiceAtTheTruncatedIndex() {
		val activity = Robolectric.buildActivity(VideoEditActivity::class.java).setup().get()
		val slider = activity.findViewById<Slider>(R.id.speed_slider)
		// The slider keeps its formatter private: read the one it shows labels with.
		val label = ReflectionHelpers.getField<LabelFormatter>(slider, "formatter")
		// 2.7f truncates to index 2, so the label must be speedChoices[2]; rounding would have
		// picked index 3.
		assertEquals(VideoEditActivity.speedChoices[2].toString(), label.getFormattedValue(2.7f))
	}
}
