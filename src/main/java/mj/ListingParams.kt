package mj

import model.JobListing
import search.tracking.SearchTrackingInfo

/**
 * A listing as a result list hands it to the listing screen, with where it was found.
 */
class ListingParams(
    val listing: JobListing,
    val searchTrackingInfo: SearchTrackingInfo?,
    val isFromSearch: Boolean,
    val searchId: Any?,
    val position: Int?,
    val totalCount: Int?
)
