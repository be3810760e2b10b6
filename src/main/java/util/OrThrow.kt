package util

/**
 * The value, or an IllegalStateException when there is none.
 */
fun <T : Any> T?.orThrow(): T = this ?: throw IllegalStateException("Required value was null.")
