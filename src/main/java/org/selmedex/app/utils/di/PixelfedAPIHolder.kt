package org.selmedex.app.utils.di

import org.selmedex.app.utils.api.PixelfedAPI
import org.selmedex.app.utils.db.AppDatabase

/**
 * Holds the API of the active user's instance.
 */
class PixelfedAPIHolder(private val db: AppDatabase) {
	var api: PixelfedAPI? = null

	/**
	 * Points [api] at the active user's instance, with that user's access token.
	 */
	fun setToCurrentUser(): PixelfedAPI? {
		val user = db.userDao().getActiveUser() ?: return null
		return PixelfedAPI.createFromUrl(user.instance_uri, user.accessToken).also { api = it }
	}
}
