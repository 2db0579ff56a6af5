package org.selmedex.app.utils

import android.content.Context

// SKELETON: to be written (issue 6)
fun enablePullNotifications(context: Context) {
	TODO("issue 6")
}
