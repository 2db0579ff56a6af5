/*
 * Shows each bitmap in thumbnails as one ImageView item, in list order; the item count is the list
 * size, so an added bitmap appears once the adapter is told about the change.
 */
package org.selmedex.media_editor.photoEdit

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The filter thumbnails; whoever adds one refreshes the adapter on the UI thread. */
class ThumbnailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val thumbnails = mutableListOf<Bitmap>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		object : RecyclerView.ViewHolder(ImageView(parent.context)) {}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder.itemView as ImageView).setImageBitmap(thumbnails[position])
	}

	override fun getItemCount(): Int = thumbnails.size
}
