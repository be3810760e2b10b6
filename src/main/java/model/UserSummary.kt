package model

/**
 * The user's name alone.
 */
data class UserSummary(val firstName: String, val lastName: String)
