package model

/**
 * The user's profile as the API gives it (see SCUserMapper.apiToProfile).
 */
data class UserProfileModel(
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
    val graduationYear: Int?
)
