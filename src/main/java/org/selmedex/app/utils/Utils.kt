package org.selmedex.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [url] in a browser view; false when nothing on the device can open it.
 */
fun Context.openUrl(url: String): Boolean = try {
	startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
	true
} catch (e: ActivityNotFoundException) {
	false
}
