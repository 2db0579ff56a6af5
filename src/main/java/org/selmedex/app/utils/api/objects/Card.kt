/*
 * Holds a link preview attached to a post.
 */
package org.selmedex.app.utils.api.objects

import java.io.Serializable

data class Card(
	val url: String?,
	val title: String?,
	val description: String?,
	val type: String?,
	val image: String?,
) : Serializable
