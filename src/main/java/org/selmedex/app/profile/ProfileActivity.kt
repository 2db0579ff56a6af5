package org.selmedex.app.profile

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.selmedex.app.utils.BaseActivity

// SKELETON: to be written (issue 7)
class ProfileActivity : BaseActivity() {
	val editResult: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
}
