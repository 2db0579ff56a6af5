/*
 * Holds the name and website of the app a post was sent from.
 */
package org.selmedex.app.utils.api.objects

import java.io.Serializable

data class Application(
	val name: String?,
	val website: String?,
) : Serializable
