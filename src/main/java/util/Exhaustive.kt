package util

/**
 * Makes a `when` a checked expression, so a sealed type's new subtype must be handled.
 */
val <T> T.exhaustive: T
    get() = this
