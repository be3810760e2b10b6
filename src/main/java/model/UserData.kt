package model

/**
 * The signed-in user as the backend describes them (the fields of the user data request).
 */
data class UserData(
    val id: String?,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val isVerified: Boolean,
    val phone: String?,
    val mobile: String?,
    val avatar: String?,
    val location: String?,
    val birthYear: Int?,
    val workYears: Int?,
    val graduationYear: Int?,
    val attachments: List<UserAttachmentData> = emptyList()
) {

    /**
     * First and last name, null when the user has neither.
     */
    val displayName: String?
        get() = "$firstName $lastName".trim().ifEmpty { null }

    /**
     * The user's id as the backend sends it, which this model keeps unchanged in id.
     */
    val rawId: String?
        get() = id
}
