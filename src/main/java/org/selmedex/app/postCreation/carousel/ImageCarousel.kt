package org.selmedex.app.postCreation.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

// SKELETON: to be written (issue 9)
class ImageCarousel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
