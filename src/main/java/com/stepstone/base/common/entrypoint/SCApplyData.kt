package com.stepstone.base.common.entrypoint

import model.JobListing
import search.tracking.SearchTrackingInfo

/**
 * What an application to a listing starts from: the listing, where it was found and how its screen
 * was reached.
 */
data class SCApplyData(
    val listing: JobListing,
    val searchTrackingInfo: SearchTrackingInfo?,
    val screenEntryPoint: SCScreenEntryPoint?
)
