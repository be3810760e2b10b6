package com.stepstone.feature.listingscreen.data

import analytics.SingleListingEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import coverletter.CoverLetterEntryPoint
import coverletter.CoverLetterEventTrackingRepository
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor
import tracking.ListingScreenEventTrackingRepository

/**
 * The listing screen's events (viewed, cover letter opened, apply result), each handed to the
 * tracker hub as a log entry.
 */
@InjectConstructor
class SCListingScreenTrackingRepositoryImpl(private val trackerManager: SCTrackerManager) :
    ListingScreenEventTrackingRepository, CoverLetterEventTrackingRepository, SingleListingEventTrackingRepository {

    override fun trackListingViewed(
        listingServerId: String,
        companyId: Long?,
        category: String?,
        trackingInfo: SearchTrackingInfo?,
        location: String?,
        source: String?
    ) {
        trackerManager.log("Listing viewed: $listingServerId, company $companyId, category $category, location $location, source $source, $trackingInfo")
    }

    override fun trackCoverLetterOpened(entryPoint: CoverLetterEntryPoint) {
        trackerManager.log("Cover letter opened from $entryPoint")
    }

    override fun trackApplyResult(resultCode: Int) {
        trackerManager.log("Apply result: $resultCode")
    }
}
