package analytics

/**
 * Events of the listing screen's apply button.
 */
interface SingleListingEventTrackingRepository {

    fun trackApplyResult(resultCode: Int)
}
