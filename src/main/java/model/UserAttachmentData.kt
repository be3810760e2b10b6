package model

/**
 * A document of the user's.
 */
data class UserAttachmentData(val id: String?, val name: String?)
