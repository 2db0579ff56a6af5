package org.selmedex.media_editor.photoEdit.imagine.core

import android.content.Context
import android.util.AttributeSet
import android.view.View

// SKELETON: to be written (issue 8)
class ImagineView(context: Context, attrs: AttributeSet?) : View(context, attrs)
