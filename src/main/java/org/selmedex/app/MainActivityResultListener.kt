/*
 * Handles an activity result and bottom navigation events for MainActivity. A true result enables
 * pull notifications, and navigation selections are accepted without further action.
 */
package org.selmedex.app

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.navigation.NavigationBarView
import org.selmedex.app.utils.enablePullNotifications

class MainActivityResultListener(val activity: MainActivity) :
	ActivityResultCallback<Any?>,
	NavigationBarView.OnItemSelectedListener,
	NavigationBarView.OnItemReselectedListener {

	override fun onActivityResult(result: Any?) {
		// The result is expected to be a Boolean; only true starts pull notifications.
		if (result as Boolean) run { enablePullNotifications(activity) }
	}

	override fun onNavigationItemReselected(item: MenuItem) {}

	/**
	 * Returning true lets the navigation bar show the tapped item as selected.
	 */
	override fun onNavigationItemSelected(item: MenuItem): Boolean = true
}
