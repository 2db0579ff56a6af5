package org.selmedex.app.utils.di

import java.io.IOException
import org.selmedex.app.utils.api.PixelfedAPI
import org.selmedex.app.utils.db.AppDatabase
import retrofit2.HttpException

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

	/**
	 * The result of [call] on the active user's instance (pointing [api] at it first if it isn't
	 * yet), or null when the instance can't be reached or refuses.
	 */
	suspend fun <T> callOrNull(call: suspend PixelfedAPI.() -> T): T? = try {
		(api ?: setToCurrentUser()!!).call()
	} catch (e: IOException) {
		null
	} catch (e: HttpException) {
		null
	}
}
