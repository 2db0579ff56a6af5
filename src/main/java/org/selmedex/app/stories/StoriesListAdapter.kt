package org.selmedex.app.stories

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R

/**
 * The main screen's stories list. Stories themselves are not in this version's sources: the list
 * holds only the item that adds one.
 */
class StoriesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val button = MaterialButton(parent.context).apply {
			setText(R.string.add_story)
			setIconResource(R.drawable.photo_camera)
		}
		return AddViewHolder(button).also { button.setOnClickListener(MainActivityClickListener(10, it)) }
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
	override fun getItemCount(): Int = 1
}
