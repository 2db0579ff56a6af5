package org.selmedex.app.settings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Rows of the tutorial choice: each item is a title string id and an icon drawable id.
 */
class TutorialItemsAdapter(context: Context, resource: Int, items: Array<Pair<Int, Int>>) :
	ArrayAdapter<Pair<Int, Int>>(context, resource, items) {

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val row = super.getView(position, convertView, parent) as TextView
		val (title, icon) = getItem(position)!!
		row.setText(title)
		row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
		row.compoundDrawablePadding = row.paddingStart
		return row
	}
}
