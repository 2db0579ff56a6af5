package org.selmedex.media_editor.photoEdit

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The photo editor's drawing layer over the image; drawing itself is not in the files. */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs)
