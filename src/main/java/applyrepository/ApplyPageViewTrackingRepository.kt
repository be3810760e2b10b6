/*
 * Declares the apply screens' page-view events. Some take the whole JobListing, others only ids,
 * and the search context comes as an optional SearchTrackingInfo.
 */
package applyrepository

import models.JobListing
import search.tracking.SearchTrackingInfo

/**
 * Page views of the apply screens.
 */
interface ApplyPageViewTrackingRepository {

    fun trackListingPageView(listingModel: JobListing)

    fun trackEditPageView(listingModel: JobListing, searchTrackingInfo: SearchTrackingInfo?)

    fun trackCompanyPageView(companyId: Long?, listingId: String?)

    fun trackUserPageView(trackingCode: String, listingId: String, userId: String)

    fun trackListingIdPageView(listingId: String, companyId: Long?)

    /**
     * numberOfDocuments is a string, so callers format the count themselves.
     */
    fun trackDocumentsPageView(
        listingModel: JobListing,
        numberOfDocuments: String,
        entranceSource: String?,
        searchTrackingInfo: SearchTrackingInfo?
    )
}
