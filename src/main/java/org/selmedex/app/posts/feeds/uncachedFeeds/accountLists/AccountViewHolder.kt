/*
 * Binds one account into an account_list_entry row, whose views are reached through
 * ErrorLayoutBinding's fields. It keeps that account so the row's click listener can open the
 * profile. create inflates the row and wires the binding by view id.
 */
package org.selmedex.app.posts.feeds.uncachedFeeds.accountLists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.selmedex.app.MainActivityClickListener
import org.selmedex.app.R
import org.selmedex.app.databinding.ErrorLayoutBinding
import org.selmedex.app.utils.api.objects.Account

/**
 * An account row (account_list_entry); a click opens the account's profile.
 */
class AccountViewHolder(private val binding: ErrorLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Null until bind runs. It is replaced on every bind, so a recycled row's click refers to the
	 * account it now shows.
	 */
	var account: Account? = null

	init {
		// Set once per holder, not per bind, because the listener reads account only when the row
		// is clicked.
		itemView.setOnClickListener(MainActivityClickListener(6, this))
	}

	fun bind(account: Account) {
		this.account = account
		// classId 1: errorText is the acct, imageView4 the avatar, errorLayout the name.
		(binding.errorLayout as TextView).text = account.display_name
		(binding.errorText as TextView).text = itemView.context.getString(R.string.acct_label, account.acct)
		// Glide.with(itemView) ties the avatar request to the row's view.
		Glide.with(itemView).load(account.avatar_static).circleCrop().into(binding.imageView4 as ImageView)
	}

	companion object {
		fun create(parent: ViewGroup): AccountViewHolder {
			val root = LayoutInflater.from(parent.context).inflate(R.layout.account_list_entry, parent, false)
				as ConstraintLayout
			return AccountViewHolder(
				ErrorLayoutBinding(
					root,
					root.findViewById<TextView>(R.id.account_entry_acct),
					root.findViewById<ImageView>(R.id.account_entry_avatar),
					root.findViewById<TextView>(R.id.account_entry_username)
				)
			)
		}
	}
}
