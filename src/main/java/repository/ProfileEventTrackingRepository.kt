package repository

/**
 * Tracks what the user does in the profile.
 */
interface ProfileEventTrackingRepository {

    fun trackEvent()
}
