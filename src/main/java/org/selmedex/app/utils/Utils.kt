package org.selmedex.app.utils

import android.content.Context

// SKELETON: to be written (issue 7)
fun Context.openUrl(url: String): Boolean = TODO("issue 7")
