/*
 * Inflates the edit-profile layout, binds its views by id and makes top_bar the action bar. No
 * listener is set, so the screen only shows its views.
 */
package org.selmedex.app.profile

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.selmedex.app.R
import org.selmedex.app.databinding.ActivityEditProfileBinding
import org.selmedex.app.utils.BaseActivity

/**
 * The edit-profile screen. Editing itself is not part of this version: the screen only opens.
 */
class EditProfileActivity : BaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val root = layoutInflater.inflate(R.layout.activity_edit_profile, null) as CoordinatorLayout
		// The arguments follow the constructor's order: the root first, then the views sorted by
		// id name, from bioEditText to top_bar.
		val binding = ActivityEditProfileBinding(
			root, root.findViewById(R.id.bioEditText), root.findViewById(R.id.done),
			root.findViewById(R.id.editButton), root.findViewById(R.id.error),
			root.findViewById(R.id.nameEditText), root.findViewById(R.id.privateSwitch),
			root.findViewById(R.id.profilePic), root.findViewById(R.id.progressCard),
			root.findViewById(R.id.progressText), root.findViewById(R.id.savingProgressBar),
			root.findViewById(R.id.top_bar)
		)
		setContentView(binding.root)
		setSupportActionBar(binding.topBar)
	}
}
