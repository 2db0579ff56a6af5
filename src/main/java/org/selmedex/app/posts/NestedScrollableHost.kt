package org.selmedex.app.posts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain view: the post pager's host.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
