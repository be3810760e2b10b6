package documents

import android.net.Uri

/**
 * A CV a cover letter can be written from: its name, size in bytes, kind, where it lives and, when
 * the server has read it, its language (an ISO 639 code such as "en").
 */
data class CvDocument(
    val id: String,
    val name: String,
    val size: Long,
    val type: String,
    val path: String?,
    val uri: Uri?,
    val language: String? = null
)
