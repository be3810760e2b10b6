package entity

import models.UserAttachmentModel

/**
 * The user's data as it is kept, with their documents (see SCUserMapper).
 */
data class UserDataModel(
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
    val attachments: List<UserAttachmentModel>
)
