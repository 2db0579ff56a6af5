package org.selmedex.app.posts.feeds.uncachedFeeds.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.selmedex.app.utils.api.objects.Tag

// SKELETON: to be written (issue 7)
class HashTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	var tag: Tag? = null
}
