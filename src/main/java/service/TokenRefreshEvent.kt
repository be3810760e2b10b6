package service

/**
 * What came of refreshing the session's tokens when they had expired.
 */
sealed class TokenRefreshEvent {

    object Success : TokenRefreshEvent()

    /** The tokens had not expired, or there is no session: nothing was asked. */
    object NotRequired : TokenRefreshEvent()

    object Failure : TokenRefreshEvent()
}
