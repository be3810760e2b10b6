/*
 * Records analytics events by asking SCEventFactory for an event object and handing it to
 * SCTrackerManager.trackCommand. The class keeps no state of its own, so calls do not depend on
 * each other or on their order here. A few methods shape data on the way: the similar-listing
 * methods derive a count from the id array, the attractor methods add an attribute map, and
 * trackSearchReload chooses the factory method from the reload type.
 */
package com.stepstone.base.data.service

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.SCAbstractSearchEvent
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.analytics.command.event.SimilarListingsRequestedEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsDisplayedEvent
import listings.JobListing
import tracking.TrackingSource
import tracking.ResultListScreenType
import tracking.SearchEventTrackingInfo
import repository.EventTrackingRepository
import search.tracking.SearchTrackingInfo
import pushnotification.NotificationTransferObject
import listings.SearchReloadType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only the two injected collaborators and adds no caching or filtering, so each method call
 * leads to exactly one trackCommand.
 */
@Singleton
class SCEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : EventTrackingRepository {

    override fun trackPageVisited() {
        trackerManager.trackCommand(eventFactory.createPageVisitedEvent())
    }

    /**
     * Search info and entry point are forwarded unchanged, null included.
     */
    override fun trackListingViewed(listing: JobListing, searchTrackingInfo: SearchTrackingInfo?, point: SCScreenEntryPoint?) {
        trackerManager.trackCommand(eventFactory.createListingViewedEvent(listing, searchTrackingInfo, point))
    }

    override fun trackListingSource(listingServerId: String, searchTrackingInfo: SearchTrackingInfo?, source: TrackingSource) {
        trackerManager.trackCommand(eventFactory.createListingSourceEvent(listingServerId, searchTrackingInfo, source))
    }

    /**
     * The factory takes source before the search tracking info, the reverse of this method's
     * parameter order; keep that mapping when editing either signature. The nullable listing
     * attributes are forwarded as given.
     */
    override fun trackListingInteraction(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingTrackingInfo: SearchTrackingInfo?,
        source: TrackingSource,
        listingPerformance: Double?
    ) {
        trackerManager.trackCommand(
            eventFactory.createListingInteractionEvent(
                listingServerId,
                listingCountryCode,
                listingCategory,
                jobCompanyId,
                listingSector,
                source,
                searchAndListingTrackingInfo,
                listingPerformance
            )
        )
    }

    override fun trackNoRecommendationsDisplayed() {
        // The generic createEvent gets only a string literal, and that literal alone separates
        // this event from the other createEvent calls in this class.
        trackerManager.trackCommand(eventFactory.createEvent("No listing recommendations displayed"))
    }

    override fun trackSessionStart() {
        trackerManager.trackCommand(eventFactory.createSessionStartEvent())
    }

    override fun trackDeepLink(data: Uri) {
        trackerManager.trackCommand(eventFactory.createDeepLinkEvent(data))
    }

    override fun trackListingPosition(listingServerId: String, position: Int) {
        trackerManager.trackCommand(eventFactory.createListingPositionEvent(listingServerId, position))
    }

    override fun trackLoadFailure(failureType: String) {
        trackerManager.trackCommand(eventFactory.createLoadFailureEvent(failureType))
    }

    override fun trackFeatureToggle(featureToggle: Boolean) {
        trackerManager.trackCommand(eventFactory.createFeatureToggleEvent(featureToggle))
    }

    override fun trackHintShown(hintTypeValue: String) {
        trackerManager.trackCommand(eventFactory.createHintShownEvent(hintTypeValue))
    }

    override fun trackResultListPageLoaded(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: ResultListScreenType) {
        // listingIds goes to the factory as the same array, together with the page position and
        // screen type.
        trackerManager.trackCommand(eventFactory.createResultListPageLoadedEvent(loadedPagePosition, listingIds, resultListScreenType))
    }

    override fun trackSimilarListingsRequested(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsRequestedEvent.RecommenderType
    ) {
        // The received count is taken from similarListingIds.size and passed ahead of the
        // requested count; for example, requesting 10 and receiving ids [4, 7, 9] sends 3, then
        // 10.
        trackerManager.trackCommand(eventFactory.createSimilarListingsRequestedEvent(sourceListingId, similarListingIds.size, numberOfResultsRequested, similarListingIds, recommenderType))
    }

    override fun trackAttractorDisplayed(attractorType: String) {
        // The attractor type goes in as an extra attribute under the key attractor.type; the
        // displayed and clicked events differ only in their event string.
        val additionalAttributes = mapOf("attractor.type" to attractorType)
        trackerManager.trackCommand(eventFactory.createEvent("Attractor Displayed", additionalAttributes))
    }

    override fun trackAttractorClicked(attractorType: String) {
        val additionalAttributes = mapOf("attractor.type" to attractorType)
        trackerManager.trackCommand(eventFactory.createEvent("Attractor Clicked", additionalAttributes))
    }

    override fun trackPendingApplicationClick() {
        // Like the other createEvent calls without attributes, only the string literal tells this
        // event apart.
        trackerManager.trackCommand(eventFactory.createEvent("Complete Pending Application click"))
    }

    override fun trackAttractorSeeMoreClicked() {
        trackerManager.trackCommand(eventFactory.createEvent("Attractor See More Clicked"))
    }

    override fun trackSimpleEvent() {
        trackerManager.trackCommand(eventFactory.createSimpleEvent())
    }

    override fun trackDefaultEvent() {
        trackerManager.trackCommand(eventFactory.createDefaultEvent())
    }

    override fun trackSimilarListingsDisplayed(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsDisplayedEvent.RecommenderType,
        currentPage: String?
    ) {
        // Same count derivation as trackSimilarListingsRequested, followed here by the optional
        // current page; 2 ids with 5 requested send 2, then 5.
        trackerManager.trackCommand(eventFactory.createSimilarListingsDisplayedEvent(similarListingIds.size, numberOfResultsRequested, similarListingIds, recommenderType, currentPage))
    }

    override fun trackFileDownload(fileType: String) {
        trackerManager.trackCommand(eventFactory.createFileDownloadEvent(fileType))
    }

    override fun trackNavigationEvent() {
        trackerManager.trackCommand(eventFactory.createNavigationEvent())
    }

    override fun trackFileTypeSelected(fileType: String) {
        trackerManager.trackCommand(eventFactory.createFileTypeSelectedEvent(fileType))
    }

    override fun trackLogout(logoutType: String, logoutSource: String?) {
        // logoutSource may be null and is passed through as is.
        trackerManager.trackCommand(eventFactory.createLogoutEvent(logoutType, logoutSource))
    }

    override fun trackRecommendationFailure(failureType: String, recommenderType: String) {
        trackerManager.trackCommand(eventFactory.createRecommendationFailureEvent(failureType, recommenderType))
    }

    override fun trackNotificationTransfer(notificationTransferObject: NotificationTransferObject) {
        trackerManager.trackCommand(eventFactory.createNotificationTransferEvent(notificationTransferObject))
    }

    override fun trackSearchReload(reloadType: SearchReloadType, searchEventTrackingInfo: SearchEventTrackingInfo) {
        // The when covers SearchReloadType without an else branch, so a new reload type will not
        // compile until it gets a factory call here; both branches build their event from the same
        // tracking info.
        val event: SCAbstractSearchEvent = when (reloadType) {
            SearchReloadType.SAME_FILTERS -> eventFactory.createSameFiltersSearchEvent(searchEventTrackingInfo)
            SearchReloadType.FILTERS_CHANGED -> eventFactory.createFiltersChangedSearchEvent(searchEventTrackingInfo)
        }
        trackerManager.trackCommand(event)
    }
}
