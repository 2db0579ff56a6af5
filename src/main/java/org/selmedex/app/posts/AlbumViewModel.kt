package org.selmedex.app.posts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The album view's view model.
 */
class AlbumViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
