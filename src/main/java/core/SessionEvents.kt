package core

/**
 * What happens to the user's session.
 */
object SessionEvents {

    /**
     * The user signed in (true) or out (false).
     */
    data class LoginEvent(val isLoggedIn: Boolean)
}
