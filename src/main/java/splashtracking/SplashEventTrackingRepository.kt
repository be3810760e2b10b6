package splashtracking

/**
 * Tracks what happens to the links the app is opened with.
 */
interface SplashEventTrackingRepository {

    fun trackOneClickApplyFallback()
}
