package org.selmedex.app.posts.feeds.uncachedFeeds.accountLists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.selmedex.app.utils.api.objects.Account

// SKELETON: to be written (issue 7)
class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	var account: Account? = null
}
