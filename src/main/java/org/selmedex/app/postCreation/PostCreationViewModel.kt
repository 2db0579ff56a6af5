/*
 * Carries the saved state, a context and the database for post creation. The API holder is
 * assigned after construction.
 */
package org.selmedex.app.postCreation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.selmedex.app.utils.db.AppDatabase
import org.selmedex.app.utils.di.PixelfedAPIHolder

/**
 * The post creation flow's view model.
 */
class PostCreationViewModel(
	val savedStateHandle: SavedStateHandle,
	val context: Context,
	val db: AppDatabase,
) : ViewModel() {
	/**
	 * Reading it before it is assigned throws.
	 */
	lateinit var apiHolder: PixelfedAPIHolder
}
