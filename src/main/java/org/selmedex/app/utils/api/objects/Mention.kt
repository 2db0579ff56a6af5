/*
 * Holds an account mentioned in a post.
 */
package org.selmedex.app.utils.api.objects

import java.io.Serializable

data class Mention(
	val id: String?,
	val username: String?,
	val acct: String?,
	val url: String?,
) : Serializable
