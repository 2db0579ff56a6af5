package org.selmedex.app

import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase

// SKELETON: to be written (issue 4)
class MainActivityViewModel(val db: AppDatabase) : ViewModel()
