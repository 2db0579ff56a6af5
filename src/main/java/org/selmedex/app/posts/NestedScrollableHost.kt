package org.selmedex.app.posts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// SKELETON: to be written (issue 9)
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
