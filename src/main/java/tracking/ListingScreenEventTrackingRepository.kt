/*
 * Its one event reports a listing that was viewed, with where it was found.
 */
package tracking

import search.tracking.SearchTrackingInfo

/**
 * Events of the listing screen.
 */
interface ListingScreenEventTrackingRepository {

    /**
     * Only the server id is required; company, category, search origin, location and source may
     * each be null.
     */
    fun trackListingViewed(
        listingServerId: String,
        companyId: Long?,
        category: String?,
        trackingInfo: SearchTrackingInfo?,
        location: String?,
        source: String?
    )
}
