package org.selmedex.app.settings

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.selmedex.app.R
import org.selmedex.app.databinding.SettingsBinding

/**
 * The settings screen. This version's files hold no settings, so it shows its toolbar only.
 */
class SettingsActivity : Hilt_SettingsActivity() {
	lateinit var binding: SettingsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val root = layoutInflater.inflate(R.layout.settings_activity, null) as CoordinatorLayout
		binding = SettingsBinding(root, root.findViewById(R.id.top_bar), 0)
		setContentView(binding.root)
		setSupportActionBar(binding.topBar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.topBar.setNavigationOnClickListener { finish() }
	}
}
