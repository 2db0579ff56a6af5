package org.selmedex.media_editor.photoEdit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// SKELETON: to be written (issue 8)
class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TODO("issue 8")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
	override fun getItemCount(): Int = 0
}
