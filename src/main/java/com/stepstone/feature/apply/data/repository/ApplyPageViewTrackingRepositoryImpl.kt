/*
 * Records page views for the listing, edit, company, user, listing-id and documents screens. Each
 * override asks SCApplyPageViewFactory for a page-view command and passes it straight to
 * SCTrackerManager.trackCommand. Nullable inputs are forwarded unchanged, so defaults for missing
 * values belong to the factory. These include the company id, listing id, entrance source and
 * search tracking info.
 */
package com.stepstone.feature.apply.data.repository

import applyrepository.ApplyPageViewTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory
import javax.inject.Inject
import models.JobListing
import search.tracking.SearchTrackingInfo

class ApplyPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCApplyPageViewFactory
) : ApplyPageViewTrackingRepository {

    override fun trackListingPageView(listingModel: JobListing) {
        trackerManager.trackCommand(pageViewFactory.createListingPageView(listingModel))
    }

    override fun trackEditPageView(listingModel: JobListing, searchTrackingInfo: SearchTrackingInfo?) {
        trackerManager.trackCommand(pageViewFactory.createEditPageView(listingModel, searchTrackingInfo))
    }

    override fun trackCompanyPageView(companyId: Long?, listingId: String?) {
        trackerManager.trackCommand(pageViewFactory.createCompanyPageView(companyId, listingId))
    }

    override fun trackUserPageView(trackingCode: String, listingId: String, userId: String) {
        trackerManager.trackCommand(pageViewFactory.createUserPageView(trackingCode, listingId, userId))
    }

    override fun trackListingIdPageView(listingId: String, companyId: Long?) {
        trackerManager.trackCommand(pageViewFactory.createListingIdPageView(listingId, companyId))
    }

    /**
     * The document count is already a String from the caller and is passed through unchanged.
     */
    override fun trackDocumentsPageView(
        listingModel: JobListing,
        numberOfDocuments: String,
        entranceSource: String?,
        searchTrackingInfo: SearchTrackingInfo?
    ) = trackerManager.trackCommand(
        pageViewFactory.createDocumentsPageView(listingModel, numberOfDocuments, entranceSource, searchTrackingInfo)
    )
}
