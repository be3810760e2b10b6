/*
 * Declares one call per tracked user action, each taking only the values its event needs; where
 * the events go is up to the implementation. Several calls take a free-form string type, such as
 * attractor, file or failure types.
 */
package repository

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.SimilarListingsDisplayedEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsRequestedEvent
import listings.SearchReloadType
import model.JobListing
import pushnotification.NotificationTransferObject
import search.tracking.SearchTrackingInfo
import tracking.ResultListScreenType
import tracking.SearchEventTrackingInfo
import tracking.TrackingSource

/**
 * The app's tracking of what the user does (listings, searches, notifications, ...).
 */
interface EventTrackingRepository {

    fun trackPageVisited()

    /**
     * searchTrackingInfo and point may be null, for a listing reached outside a search or without
     * an entry point.
     */
    fun trackListingViewed(listing: JobListing, searchTrackingInfo: SearchTrackingInfo?, point: SCScreenEntryPoint?)

    fun trackListingSource(listingServerId: String, searchTrackingInfo: SearchTrackingInfo?, source: TrackingSource)

    /**
     * Only listingServerId and source are required; the other listing fields, the search info and
     * listingPerformance may be null when unknown.
     */
    fun trackListingInteraction(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        searchAndListingTrackingInfo: SearchTrackingInfo?,
        source: TrackingSource,
        listingPerformance: Double?
    )

    fun trackNoRecommendationsDisplayed()

    fun trackSessionStart()

    fun trackDeepLink(data: Uri)

    fun trackListingPosition(listingServerId: String, position: Int)

    fun trackLoadFailure(failureType: String)

    fun trackFeatureToggle(featureToggle: Boolean)

    fun trackHintShown(hintTypeValue: String)

    /**
     * Here listing ids are strings, while the similar-listings calls take Int ids.
     */
    fun trackResultListPageLoaded(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: ResultListScreenType)

    /**
     * Requested carries the source listing id and Displayed an optional current page; both take
     * the count, the ids and their own RecommenderType.
     */
    fun trackSimilarListingsRequested(
        sourceListingId: String,
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsRequestedEvent.RecommenderType
    )

    fun trackAttractorDisplayed(attractorType: String)

    fun trackAttractorClicked(attractorType: String)

    fun trackPendingApplicationClick()

    fun trackAttractorSeeMoreClicked()

    fun trackSimpleEvent()

    fun trackDefaultEvent()

    fun trackSimilarListingsDisplayed(
        numberOfResultsRequested: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsDisplayedEvent.RecommenderType,
        currentPage: String?
    )

    fun trackFileDownload(fileType: String)

    fun trackNavigationEvent()

    fun trackFileTypeSelected(fileType: String)

    /**
     * logoutType is always given, logoutSource may be null.
     */
    fun trackLogout(logoutType: String, logoutSource: String?)

    fun trackRecommendationFailure(failureType: String, recommenderType: String)

    /**
     * Takes both ids of the transfer object; each is 0 when it was not set.
     */
    fun trackNotificationTransfer(notificationTransferObject: NotificationTransferObject)

    fun trackSearchReload(reloadType: SearchReloadType, searchEventTrackingInfo: SearchEventTrackingInfo)
}
