package model

/**
 * A skill of the user's profile: id is the local row's, slug the API's (empty until the API knows it).
 */
data class Skill(
    val id: Long = 0,
    val slug: String = "",
    val name: String = ""
)
