package logging

import timber.log.Timber

/**
 * The app's log, written through Timber's planted trees.
 */
object Logger {

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
