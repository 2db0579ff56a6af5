package org.selmedex.media_editor.photoEdit.ui.main.ui.main

import androidx.lifecycle.ViewModel

/**
 * View model of the collage flow.
 */
class MainViewModel : ViewModel()
