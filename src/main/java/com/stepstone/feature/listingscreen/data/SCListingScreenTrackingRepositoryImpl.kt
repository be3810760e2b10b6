/*
 * A single class implements the listing screen, cover letter and single-listing tracking
 * interfaces, so the activity module can bind all three to it. Each method builds a command
 * through the event factory and passes it to the tracker manager's trackCommand.
 */
package com.stepstone.feature.listingscreen.data

import analytics.SingleListingEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import coverletter.CoverLetterEntryPoint
import coverletter.CoverLetterEventTrackingRepository
import model.JobListing
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor
import tracking.ListingScreenEventTrackingRepository

/**
 * The listing screen's events (viewed, cover letter opened, apply result), each built by the event
 * factory and handed to the tracker hub.
 */
@InjectConstructor
class SCListingScreenTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val eventFactory: SCEventFactory) :
    ListingScreenEventTrackingRepository, CoverLetterEventTrackingRepository, SingleListingEventTrackingRepository {

    override fun trackListingViewed(
        listingServerId: String,
        companyId: Long?,
        category: String?,
        trackingInfo: SearchTrackingInfo?,
        location: String?,
        source: String?
    ) {
        // The listing is built from just the tracked fields so the factory can read them from one
        // object; its other properties keep their defaults, and the third factory argument is
        // null.
        val listing = JobListing(listingServerId, companyId = companyId, category = category, location = location, source = source)
        trackerManager.trackCommand(eventFactory.createListingViewedEvent(listing, trackingInfo, null))
    }

    override fun trackCoverLetterOpened(entryPoint: CoverLetterEntryPoint) {
        // The entry point's enum constant name is sent under "entry.point".
        trackerManager.trackCommand(eventFactory.createEvent("Cover Letter Opened", mapOf("entry.point" to entryPoint.name)))
    }

    override fun trackApplyResult(resultCode: Int) {
        // The raw result code is sent as an Int under "result.code".
        trackerManager.trackCommand(eventFactory.createEvent("Apply Result", mapOf("result.code" to resultCode)))
    }
}
