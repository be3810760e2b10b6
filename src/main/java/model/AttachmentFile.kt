package model

import java.io.Serializable

/**
 * A document of the user's that can go with an application.
 */
data class AttachmentFile(val id: String, val name: String) : Serializable
