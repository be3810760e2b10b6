package models

/**
 * What the user signs in or registers with.
 */
enum class LoginSource {
    Email,
    EmailOptIn
}
