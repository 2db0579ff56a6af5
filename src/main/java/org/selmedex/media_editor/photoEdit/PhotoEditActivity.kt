package org.selmedex.media_editor.photoEdit

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import org.selmedex.media_editor.photoEdit.databinding.ActivityPhotoEditBinding

// SKELETON: to be written (issue 8)
class PhotoEditActivity : AppCompatActivity() {
	var binding: ActivityPhotoEditBinding? = null
	var saving = false
	val startCropForResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

	companion object {
		var initialUri: Uri? = null
	}
}
