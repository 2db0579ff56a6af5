package org.selmedex.media_editor.videoEdit.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The video cropper's view; cropping itself is not in the files. A ViewGroup, as its binding holds it. */
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
