package org.selmedex.app.posts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// SKELETON: to be written (issue 4)
class AlbumViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
