/*
 * Builds tracking events without reporting them: callers get a TrackerCommand back and send it on
 * themselves. Most methods pass a fixed event name and a map of attributes to createEvent, which
 * wraps them in an SCEvent. When that event is reported, attributes whose value is null are
 * dropped and the rest become text through toString. The similar-listings events are their own
 * subclasses that build the same kind of map, while the two search events carry their tracking
 * info as a field instead of as attributes.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import android.net.Uri
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.util.analytics.command.event.SCAbstractSearchEvent
import com.stepstone.base.util.analytics.command.event.SCEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsDisplayedEvent
import com.stepstone.base.util.analytics.command.event.SimilarListingsRequestedEvent
import model.JobListing
import pushnotification.NotificationTransferObject
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor
import tracking.ResultListScreenType
import tracking.SearchEventTrackingInfo
import tracking.TrackingSource

/**
 * Builds the app's tracking events: each is named, with the values it reports as attributes.
 */
@InjectConstructor
class SCEventFactory(private val application: Application) {

    /**
     * Any value type is accepted, and a null value stays in the map here; it is dropped only at
     * report time, so callers may pass optional data unchecked.
     */
    fun createEvent(name: String, attributes: Map<String, Any?> = emptyMap()): TrackerCommand = SCEvent(application, name, attributes)

    fun createPageVisitedEvent() = createEvent("Page Visited")

    /**
     * The search info goes in as an object and is reported by its toString. The entry point is
     * reported by the simple name of its runtime class, and a null entry point leaves the
     * attribute out.
     */
    fun createListingViewedEvent(listing: JobListing, searchTrackingInfo: SearchTrackingInfo?, entryPoint: SCScreenEntryPoint?) =
        createEvent("Listing Viewed", mapOf("listing.id" to listing.id, "source" to searchTrackingInfo, "entry.point" to entryPoint?.javaClass?.simpleName))

    fun createListingSourceEvent(listingServerId: String, searchTrackingInfo: SearchTrackingInfo?, source: TrackingSource) =
        createEvent("Listing Source", mapOf("listing.id" to listingServerId, "source" to searchTrackingInfo, "tracking.source" to source.value))

    /**
     * Each nullable argument that is null leaves its attribute out of the report; for example, a
     * null jobCompanyId means no company.id is sent.
     */
    fun createListingInteractionEvent(
        listingServerId: String,
        listingCountryCode: String?,
        listingCategory: String?,
        jobCompanyId: Long?,
        listingSector: String?,
        source: TrackingSource,
        searchTrackingInfo: SearchTrackingInfo?,
        listingPerformance: Double?
    ) = createEvent(
        "Listing Interaction", mapOf(
            "listing.id" to listingServerId, "listing.country" to listingCountryCode, "listing.category" to listingCategory,
            "company.id" to jobCompanyId, "listing.sector" to listingSector, "tracking.source" to source.value,
            "source" to searchTrackingInfo, "listing.performance" to listingPerformance
        )
    )

    fun createSessionStartEvent() = createEvent("Session Start")

    /**
     * The full link, query included, is reported as one text value.
     */
    fun createDeepLinkEvent(data: Uri) = createEvent("Deep Link", mapOf("link" to data.toString()))

    fun createListingPositionEvent(listingServerId: String, position: Int) =
        createEvent("Listing Position", mapOf("listing.id" to listingServerId, "position" to position))

    fun createLoadFailureEvent(failureType: String) = createEvent("Load Failure", mapOf("failure.type" to failureType))

    fun createFeatureToggleEvent(featureToggle: Boolean) = createEvent("Feature Toggle", mapOf("enabled" to featureToggle))

    fun createHintShownEvent(hintTypeValue: String) = createEvent("Hint Shown", mapOf("hint.type" to hintTypeValue))

    /**
     * Listing ids are joined with commas and no spaces, so ["a", "b"] becomes "a,b". An empty
     * array gives an empty but non-null value, which is still reported.
     */
    fun createResultListPageLoadedEvent(loadedPagePosition: Int, listingIds: Array<String>, resultListScreenType: ResultListScreenType) =
        createEvent(
            "Result List Page Loaded",
            mapOf("page" to loadedPagePosition, "listing.ids" to listingIds.joinToString(","), "screen.type" to resultListScreenType.value)
        )

    /**
     * Unlike most events this builds its own class, which adds the source listing id and joins the
     * similar ids with commas.
     */
    fun createSimilarListingsRequestedEvent(
        sourceListingId: String,
        returnedCount: Int,
        requestedCount: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsRequestedEvent.RecommenderType
    ) = SimilarListingsRequestedEvent(application, sourceListingId, returnedCount, requestedCount, similarListingIds, recommenderType)

    fun createSimpleEvent() = createEvent("Simple Event")

    fun createDefaultEvent() = createEvent("Default Event")

    /**
     * A null currentPage leaves the page attribute out of the report.
     */
    fun createSimilarListingsDisplayedEvent(
        returnedCount: Int,
        requestedCount: Int,
        similarListingIds: Array<Int>,
        recommenderType: SimilarListingsDisplayedEvent.RecommenderType,
        currentPage: String?
    ) = SimilarListingsDisplayedEvent(application, returnedCount, requestedCount, similarListingIds, recommenderType, currentPage)

    fun createFileDownloadEvent(fileType: String) = createEvent("File Download", mapOf("file.type" to fileType))

    fun createNavigationEvent() = createEvent("Navigation")

    fun createFileTypeSelectedEvent(fileType: String) = createEvent("File Type Selected", mapOf("file.type" to fileType))

    /**
     * A null logoutSource leaves logout.source out.
     */
    fun createLogoutEvent(logoutType: String, logoutSource: String?) =
        createEvent("Logout", mapOf("logout.type" to logoutType, "logout.source" to logoutSource))

    fun createRecommendationFailureEvent(failureType: String, recommenderType: String) =
        createEvent("Recommendation Failure", mapOf("failure.type" to failureType, "recommender.type" to recommenderType))

    fun createNotificationTransferEvent(notificationTransferObject: NotificationTransferObject) =
        createEvent("Notification Opened", mapOf("notification.id" to notificationTransferObject.notificationId))

    /**
     * This is an anonymous subclass with no attributes, so reporting it through SCEvent sends only
     * the name with empty data. The search info is reachable only through the event's
     * searchEventTrackingInfo field.
     */
    fun createSameFiltersSearchEvent(searchEventTrackingInfo: SearchEventTrackingInfo): SCAbstractSearchEvent =
        object : SCAbstractSearchEvent(application, "Search Same Filters", searchEventTrackingInfo) {}

    /**
     * Same shape as the same-filters event; only the name differs.
     */
    fun createFiltersChangedSearchEvent(searchEventTrackingInfo: SearchEventTrackingInfo): SCAbstractSearchEvent =
        object : SCAbstractSearchEvent(application, "Search Filters Changed", searchEventTrackingInfo) {}
}
