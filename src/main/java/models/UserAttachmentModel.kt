package models

/**
 * A document stored in the user's profile.
 */
class UserAttachmentModel(private val id: String?, private val name: String?) {

    fun id(): String? = id

    fun name(): String? = name
}
