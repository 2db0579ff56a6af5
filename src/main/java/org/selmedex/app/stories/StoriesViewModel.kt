package org.selmedex.app.stories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

/**
 * The stories' view model.
 */
class StoriesViewModel(
	val savedStateHandle: SavedStateHandle,
	val db: AppDatabase,
	val apiHolder: PixelfedAPIHolder,
) : ViewModel()
