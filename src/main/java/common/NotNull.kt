package common

/**
 * The value, or an IllegalStateException with the message when there is none.
 */
fun <T : Any> notNullOrThrow(value: T?, message: String): T = value ?: throw IllegalStateException(message)
