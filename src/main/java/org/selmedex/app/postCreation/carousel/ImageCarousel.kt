package org.selmedex.app.postCreation.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A plain view: the post creation's image carousel.
 */
class ImageCarousel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
