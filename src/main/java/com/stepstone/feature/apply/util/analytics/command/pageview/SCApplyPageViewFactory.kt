/*
 * Builds the tracker commands for the apply flow's page views, each one an SCApplyPageView holding
 * a page name and a data map. Listing pages share the id, title and company keys from listingData.
 * sourceData adds listing.source when the tracking info carries one, and every map goes through
 * data, which drops null values.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import models.JobListing
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor

/**
 * Makes the apply flow's page views; a value that is null is left out of the page's data.
 */
@InjectConstructor
class SCApplyPageViewFactory(private val application: Application) {

    fun createListingPageView(listing: JobListing): TrackerCommand = createPageView("Listing", listingData(listing))

    fun createEditPageView(listing: JobListing, searchTrackingInfo: SearchTrackingInfo?): TrackerCommand =
        createPageView("Apply Edit", listingData(listing) + sourceData(searchTrackingInfo))

    /**
     * The company id is turned into text. A null id leaves company.id out, e.g. (null, "42") gives
     * {listing.id=42}.
     */
    fun createCompanyPageView(companyId: Long?, listingId: String?): TrackerCommand =
        createPageView("Company", data("company.id" to companyId?.toString(), "listing.id" to listingId))

    fun createUserPageView(trackingCode: String, listingId: String, userId: String): TrackerCommand =
        createPageView("User", data("tracking.code" to trackingCode, "listing.id" to listingId, "user.id" to userId))

    /**
     * Uses the same page name, "Listing", as createListingPageView, but carries the listing id and
     * company id in place of the listing's title and company name.
     */
    fun createListingIdPageView(listingId: String, companyId: Long?): TrackerCommand =
        createPageView("Listing", data("listing.id" to listingId, "company.id" to companyId?.toString()))

    /**
     * The maps are joined with plus, where a later map wins on a shared key. The order is listing
     * keys, then documents and entrance source, then listing.source.
     */
    fun createDocumentsPageView(
        listing: JobListing,
        numberOfDocuments: String,
        entranceSource: String?,
        searchTrackingInfo: SearchTrackingInfo?
    ): TrackerCommand = createPageView(
        "Apply Documents",
        listingData(listing) + data("apply.documents" to numberOfDocuments, "entrance.source" to entranceSource) + sourceData(searchTrackingInfo)
    )

    private fun createPageView(pageName: String, pageData: Map<String, String>) = SCApplyPageView(application, pageName, pageData)

    private fun listingData(listing: JobListing) =
        data("listing.id" to listing.id, "listing.title" to listing.title, "listing.company" to listing.companyName)

    /**
     * Only an SCSearchAndListingTrackingInfo carries a listing source. Any other tracking info, or
     * null, adds no key.
     */
    private fun sourceData(searchTrackingInfo: SearchTrackingInfo?) =
        data("listing.source" to (searchTrackingInfo as? SCSearchAndListingTrackingInfo)?.listingSource)

    private fun data(vararg values: Pair<String, String?>): Map<String, String> =
        values.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
