package tracking

/**
 * Tracks errors the app lives on with.
 */
interface NonFatalEventTrackingRepository {

    fun trackNonFatal(message: String)
}
