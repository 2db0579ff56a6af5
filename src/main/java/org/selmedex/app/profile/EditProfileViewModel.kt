package org.selmedex.app.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

// SKELETON: to be written (issue 4)
class EditProfileViewModel(val context: Context) : ViewModel() {
	lateinit var apiHolder: PixelfedAPIHolder
	lateinit var db: AppDatabase
}
