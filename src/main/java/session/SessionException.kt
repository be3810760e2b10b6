package session

/**
 * Thrown when the user's session cannot give what is asked of it.
 */
class SessionException(message: String) : Exception(message)
