package org.selmedex.app.utils.api.objects

/**
 * The instance's search results.
 */
data class Results(
	val accounts: List<Account>,
	val statuses: List<Status>,
	val hashtags: List<Tag>,
)
