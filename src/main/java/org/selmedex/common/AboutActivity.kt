/*
 * Shows the activity_about layout with its top_bar as the action bar, and gives licensesButton a
 * MainActivityClickListener built with case 11 and this activity.
 */
package org.selmedex.common

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R

/**
 * About the app, with a button to the licenses.
 */
class AboutActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_about)
		setSupportActionBar(findViewById(R.id.top_bar))
		findViewById<Button>(R.id.licensesButton).setOnClickListener(MainActivityClickListener(11, this))
	}
}
