package org.selmedex.app.stories

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// SKELETON: to be written (issue 6)
class StoriesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TODO("issue 6")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
	override fun getItemCount(): Int = 1
}
