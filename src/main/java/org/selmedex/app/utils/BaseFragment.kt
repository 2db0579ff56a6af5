package org.selmedex.app.utils

import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

/**
 * Base of the app's fragments: the database and the API holder are injected on attach.
 */
open class BaseFragment : Hilt_BaseFragment() {
	lateinit var db: AppDatabase
	lateinit var apiHolder: PixelfedAPIHolder
}
