// Stand-in for the camera screen: the camera is a device, so this screen only opens and says what
// it is; taking pictures is not in this version's sources.
package org.selmedex.app.postCreation.camera

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.selmedex.app.R

class CameraActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(TextView(this).apply { setText(R.string.camera_stand_in) })
	}
}
