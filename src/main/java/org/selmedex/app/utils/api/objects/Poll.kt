/*
 * Holds a poll of a post, whose options each carry their own vote count.
 */
package org.selmedex.app.utils.api.objects

import java.io.Serializable

data class Poll(
	val id: String?,
	val expires_at: String?,
	val expired: Boolean?,
	val multiple: Boolean?,
	val votes_count: Int?,
	val options: List<Option>?,
	val voted: Boolean?,
) : Serializable {
	data class Option(
		val title: String?,
		val votes_count: Int?,
	) : Serializable
}
