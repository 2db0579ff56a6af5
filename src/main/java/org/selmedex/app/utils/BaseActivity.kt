package org.selmedex.app.utils

import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

/**
 * Base of the app's screens: the database and the API holder are injected before onCreate runs.
 */
open class BaseActivity : Hilt_BaseActivity() {
	lateinit var db: AppDatabase
	lateinit var apiHolder: PixelfedAPIHolder
}
