package org.selmedex.media_editor.videoEdit

import androidx.appcompat.app.AppCompatActivity

// SKELETON: to be written (issue 8)
class VideoEditActivity : AppCompatActivity() {
	companion object {
		val speedChoices: List<Number> = listOf(0.5, 1, 2, 4, 8)
	}
}
