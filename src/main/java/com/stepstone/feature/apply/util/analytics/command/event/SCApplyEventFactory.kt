/*
 * Builds the tracker commands for the apply flow. Most builders pass a fixed action name and a
 * data map to createActionEvent, which wraps them in an SCApplyActionEvent. Three builders return
 * other tracker event types instead. Maps that can hold optional values go through data, which
 * drops each pair whose value is null. All listing events share the id, title and company keys
 * from listingData.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import models.JobListing
import toothpick.InjectConstructor
import tracking.events.FileUploadStartedWithTypeEvent
import tracking.events.LegacyApplyConfirmedEvent
import tracking.events.ScreeningQuestionsNextStepEvent

/**
 * Makes the apply flow's events; a listing event carries the listing's id, title and company.
 */
@InjectConstructor
class SCApplyEventFactory(private val application: Application) {

    /**
     * SCApplyActionEvent copies this map into a mutable one when it reports, so the reporter never
     * receives the map passed here.
     */
    fun createActionEvent(actionName: String, trackData: Map<String, String>): TrackerCommand =
        SCApplyActionEvent(application, actionName, trackData)

    /**
     * The started, completed, submitted and cancelled events each carry a single key set to "1".
     * Apply Start carries an empty map.
     */
    fun createApplyStartedEvent() = createActionEvent("Apply Started", mapOf("job.applystarted" to "1"))

    fun createApplyStartEvent() = createActionEvent("Apply Start", emptyMap())

    /**
     * A null value is left out of the data, here and in every event below.
     */
    fun createApplyDetailsEvent(isAlreadyAppliedFlag: String?, applicationReference: String?, applyType: String?, engagementMethod: String?) =
        createActionEvent(
            "Apply Details",
            data(
                "job.alreadyapplied" to isAlreadyAppliedFlag,
                "job.applicationreference" to applicationReference,
                "job.applytype" to applyType,
                "job.engagementmethod" to engagementMethod
            )
        )

    fun createApplyCompletedEvent() = createActionEvent("Apply Completed", mapOf("job.applycompleted" to "1"))

    fun createApplySubmittedEvent() = createActionEvent("Apply Submitted", mapOf("job.applysubmitted" to "1"))

    /**
     * The next-step, file-type and legacy confirmation events are their own TrackerCommand types,
     * so their names and data are set there and not through createActionEvent.
     */
    fun createApplyNextEvent(): TrackerCommand = ScreeningQuestionsNextStepEvent(application)

    fun createFileTypeEvent(fileType: String): TrackerCommand = FileUploadStartedWithTypeEvent(application, fileType)

    fun createApplyCancelledEvent() = createActionEvent("Apply Cancelled", mapOf("job.applycancelled" to "1"))

    fun createApplyDataEvent(trackData: Map<String, String>): TrackerCommand = LegacyApplyConfirmedEvent(application, trackData)

    /**
     * The source pair follows the listing pairs. A null source leaves only the listing keys, while
     * e.g. source "search" adds listing.source=search as one more entry.
     */
    fun createListingWithSourceEvent(listing: JobListing, source: String?) =
        createActionEvent("Listing Source", listingData(listing) + data("listing.source" to source))

    fun createListingActionEvent(listing: JobListing) = createActionEvent("Listing Action", listingData(listing))

    fun createListingEvent(listing: JobListing) = createActionEvent("Listing", listingData(listing))

    fun createListingDetailsEvent(listing: JobListing) = createActionEvent("Listing Details", listingData(listing))

    fun createListingClickEvent(listing: JobListing) = createActionEvent("Listing Click", listingData(listing))

    fun createListingOpenEvent(listing: JobListing) = createActionEvent("Listing Open", listingData(listing))

    fun createListingShareEvent(listing: JobListing) = createActionEvent("Listing Share", listingData(listing))

    fun createListingUpdateEvent(listing: JobListing) = createActionEvent("Listing Update", listingData(listing))

    /**
     * Any of the three listing values that is null drops its key. A listing with a null company
     * name, for example, reports only its id and title.
     */
    private fun listingData(listing: JobListing) =
        data("listing.id" to listing.id, "listing.title" to listing.title, "listing.company" to listing.companyName)

    /**
     * Example: data("a" to "1", "b" to null) gives {a=1}. If a key repeats, toMap keeps the last
     * non-null value.
     */
    private fun data(vararg values: Pair<String, String?>): Map<String, String> =
        values.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
