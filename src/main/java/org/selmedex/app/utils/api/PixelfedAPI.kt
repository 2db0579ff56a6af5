/*
 * Declares the instance's REST endpoints for Retrofit and builds a client whose converter reads
 * timestamps as Instant. Each request passes the authorization interceptor and then the User-Agent
 * network interceptor before it reaches the server.
 */
package org.selmedex.app.utils.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.time.Instant
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.selmedex.app.utils.api.objects.Account
import org.selmedex.app.utils.api.objects.Notification
import org.selmedex.app.utils.api.objects.Results
import org.selmedex.app.utils.api.objects.Status
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The instance's API (Mastodon-compatible), as far as the app uses it.
 */
interface PixelfedAPI {

	/**
	 * Retrofit leaves null fields out of the form, so a post sent without in_reply_to_id is not a
	 * reply.
	 */
	@FormUrlEncoded
	@POST("/api/v1/statuses")
	suspend fun postStatus(
		@Field("status") statusText: String,
		@Field("in_reply_to_id") in_reply_to_id: String? = null,
	): Status

	/**
	 * The paths start with a slash, so Retrofit resolves them from the host root and ignores any
	 * path in the base URL.
	 */
	@GET("/api/v1/accounts/{id}")
	suspend fun getAccount(@Path("id") accountId: String): Account

	@GET("/api/v1/accounts/{id}/statuses")
	suspend fun accountPosts(
		@Path("id") account_id: String,
		@Query("max_id") max_id: String? = null,
		@Query("limit") limit: Int? = null,
	): List<Status>

	@GET("/api/v1/bookmarks")
	suspend fun bookmarks(
		@Query("max_id") max_id: String? = null,
		@Query("limit") limit: Int? = null,
	): List<Status>

	@GET("/api/v1/timelines/tag/{hashtag}")
	suspend fun hashtag(
		@Path("hashtag") hashtag: String,
		@Query("max_id") max_id: String? = null,
		@Query("limit") limit: Int? = null,
	): List<Status>

	@GET("/api/v2/search")
	suspend fun search(
		@Query("q") q: String,
		@Query("type") type: String? = null,
		@Query("limit") limit: Int? = null,
	): Results

	@GET("/api/v1/notifications")
	suspend fun notifications(
		@Query("max_id") max_id: String? = null,
		@Query("limit") limit: Int? = null,
	): List<Notification>

	companion object {
		private const val USER_AGENT = "SelmeDex"

		/**
		 * Adds the app's User-Agent header to every request.
		 */
		val headerInterceptor = Interceptor { chain ->
			chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
		}

		// Only reading is registered for Instant. Each JSON string goes through Instant.parse,
		// which throws on text that is not an ISO-8601 instant and so fails the call.
		private val gson = GsonBuilder()
			.registerTypeAdapter(Instant::class.java, JsonDeserializer { json, _, _ ->
				Instant.parse(json.asString)
			})
			.create()

		/**
		 * The API of the instance at [baseUrl], authenticated with [accessToken].
		 */
		fun createFromUrl(baseUrl: String, accessToken: String): PixelfedAPI =
			Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(
					OkHttpClient.Builder()
						.addNetworkInterceptor(headerInterceptor)
						.addInterceptor { chain ->
							chain.proceed(
								chain.request().newBuilder()
									.header("Authorization", "Bearer $accessToken").build()
							)
						}
						.build()
				)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.build()
				.create(PixelfedAPI::class.java)
	}
}
