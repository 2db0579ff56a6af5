package org.selmedex.media_editor.videoEdit.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// SKELETON: to be written (issue 8)
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
