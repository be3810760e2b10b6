package core

/**
 * What came of making sure the session's tokens are fresh.
 */
sealed class AuthEvent {

    object Authenticated : AuthEvent()

    class Failed(val error: Throwable) : AuthEvent()
}
