package org.selmedex.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.selmedex.app.R

/**
 * The licenses of the libraries the app is built with.
 */
class LicenseActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_licenses)
		setSupportActionBar(findViewById(R.id.top_bar))
	}
}
