/*
 * Holds an account as read from JSON, with every field nullable, and opens its profile screen.
 */
package org.selmedex.app.utils.api.objects

import android.content.Context
import android.content.Intent
import java.io.Serializable
import org.selmedex.app.profile.ProfileActivity

/**
 * An account of the instance, as its API returns it.
 */
data class Account(
	val id: String?,
	val username: String?,
	val acct: String?,
	val url: String?,
	val display_name: String?,
	val note: String?,
	val avatar: String?,
	val avatar_static: String?,
	val header: String?,
	val locked: Boolean?,
	val bot: Boolean?,
	val created_at: String?,
	val followers_count: Int?,
	val following_count: Int?,
	val statuses_count: Int?,
) : Serializable {
	/**
	 * Opens this account's profile.
	 */
	fun openProfile(context: Context) {
		context.startActivity(
			Intent(context, ProfileActivity::class.java).putExtra(ACCOUNT_TAG, this)
		)
	}

	companion object {
		const val ACCOUNT_TAG = "AccountTag"
	}
}
