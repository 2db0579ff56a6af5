package org.selmedex.app

import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase

/**
 * The main screen's view model, over the app's database.
 */
class MainActivityViewModel(val db: AppDatabase) : ViewModel()
