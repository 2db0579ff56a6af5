/*
 * Holds one media item of a post; Gson matches type exactly to the lowercase constant names.
 */
package org.selmedex.app.utils.api.objects

import java.io.Serializable

data class Attachment(
	val id: String?,
	val type: AttachmentType?,
	val url: String?,
	val preview_url: String?,
	val remote_url: String?,
	val description: String?,
	val blurhash: String?,
) : Serializable {
	enum class AttachmentType : Serializable {
		unknown, image, gifv, video, audio
	}
}
