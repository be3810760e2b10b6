package nk

import model.JobListing
import search.tracking.SearchTrackingInfo
import we.CoverLetterSource
import java.io.Serializable

/**
 * What the listing screen is opened with: the listing (by id, and as far as it is known), where it
 * was found, and the search it belongs to; for a push, the alert it came from; for a cover letter,
 * what asked for it.
 */
data class ListingExtrasModel(
    val listingId: String?,
    val listing: JobListing?,
    val sourceInfo: SearchTrackingInfo,
    val searchId: String? = null,
    val listingUri: String? = null,
    val listingUrl: String? = null,
    val alert: String? = null,
    val coverLetterSource: CoverLetterSource? = null
) : Serializable
