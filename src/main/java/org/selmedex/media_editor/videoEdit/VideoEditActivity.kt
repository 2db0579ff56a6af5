package org.selmedex.media_editor.videoEdit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.slider.Slider
import org.selmedex.app.MainActivityCallbacks
import org.selmedex.app.R

/** The video editor's playback speed choice; the rest of video editing is not in the files. */
class VideoEditActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_video_edit)
		findViewById<Slider>(R.id.speed_slider).apply {
			valueTo = speedChoices.lastIndex.toFloat()
			stepSize = 1f
			value = speedChoices.indexOf(1).toFloat()
			setLabelFormatter(MainActivityCallbacks(0))
		}
	}

	companion object {
		val speedChoices: List<Number> = listOf(0.5, 1, 2, 4, 8)
	}
}
