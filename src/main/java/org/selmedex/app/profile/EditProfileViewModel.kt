package org.selmedex.app.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

/**
 * The profile editor's view model; the API holder and database are set after construction.
 */
class EditProfileViewModel(val context: Context) : ViewModel() {
	lateinit var apiHolder: PixelfedAPIHolder
	lateinit var db: AppDatabase
}
