package nk

import model.JobListing
import search.tracking.SearchTrackingInfo
import java.io.Serializable

/**
 * What the listing screen is opened with: the listing (by id, and as far as it is known), where it
 * was found, and the search it belongs to.
 */
data class ListingExtrasModel(
    val listingId: String?,
    val listing: JobListing?,
    val sourceInfo: SearchTrackingInfo,
    val searchId: String? = null,
    val listingUri: String? = null,
    val listingUrl: String? = null
) : Serializable
