/*
 * Shows one hashtag as a row and keeps it, so the click listener set in init can open that
 * hashtag's feed. create inflates fragment_tags and wraps its tag_name view.
 */
package org.selmedex.app.posts.feeds.uncachedFeeds.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R
import org.selmedex.app.databinding.FragmentTagsBinding
import org.selmedex.app.utils.api.objects.Tag

/**
 * A hashtag row (fragment_tags); a click opens the hashtag's feed.
 */
class HashTagViewHolder(private val binding: FragmentTagsBinding) : RecyclerView.ViewHolder(binding.root) {
	var tag: Tag? = null

	init {
		// The listener reads tag when the row is clicked, so recycling the row needs no new
		// listener.
		itemView.setOnClickListener(MainActivityClickListener(7, this))
	}

	fun bind(tag: Tag) {
		// Stored on each bind, so a click refers to the hashtag of the latest bind.
		this.tag = tag
		(binding.tagName as TextView).text = itemView.context.getString(R.string.hashtag_label, tag.name)
	}

	companion object {
		fun create(parent: ViewGroup): HashTagViewHolder {
			val root = LayoutInflater.from(parent.context).inflate(R.layout.fragment_tags, parent, false)
				as ConstraintLayout
			return HashTagViewHolder(FragmentTagsBinding(0, root.findViewById(R.id.tag_name), root))
		}
	}
}
