package org.selmedex.media_editor.photoEdit

import android.content.Context
import android.util.AttributeSet
import android.view.View

// SKELETON: to be written (issue 8)
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs)
