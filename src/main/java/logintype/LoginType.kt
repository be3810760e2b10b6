package logintype

/**
 * How the user is signed in: not at all, or with their email (the site's sign-in page).
 */
enum class LoginType {
    LOGGED_OUT,
    EMAIL
}
