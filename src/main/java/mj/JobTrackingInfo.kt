package mj

import search.tracking.SearchTrackingInfo

/**
 * What tracking is told about one opened listing and how it was reached.
 */
data class JobTrackingInfo(
    val listing: JobListing,
    val listingUri: String?,
    val fromAlert: Boolean,
    val sourceInfo: SearchTrackingInfo,
    val entryPointSource: String?,
    val listingUrl: String?
)
