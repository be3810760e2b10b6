/*
 * Records apply-flow and listing analytics: every override builds an event command through
 * SCApplyEventFactory and hands it to SCTrackerManager.trackCommand. Steps with a dedicated
 * factory method, such as apply started, details, listing and file type, call that method
 * directly. Click, failure, unmark and cover-letter events instead go through the private
 * trackEvent, which builds a generic action event from a fixed action name and an optional
 * key/value map. Apart from its two injected collaborators the class holds no state, so calls need
 * no particular order.
 */
package com.stepstone.feature.apply.data.repository

import applyrepository.ApplyEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory
import models.JobListing
import toothpick.InjectConstructor

@InjectConstructor
class ApplyEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: SCApplyEventFactory
) : ApplyEventTrackingRepository {
    override fun trackApplyStarted() {
        trackerManager.trackCommand(applyEventFactory.createApplyStartedEvent())
    }

    override fun trackApplyStart() {
        trackerManager.trackCommand(applyEventFactory.createApplyStartEvent())
    }

    /**
     * All four nullable values go to the factory unchanged, so any handling of null is left to it.
     */
    override fun trackApplyDetails(
        isAlreadyAppliedFlag: String?,
        applicationReference: String?,
        applyType: String?,
        engagementMethod: String?
    ) {
        trackerManager.trackCommand(
            applyEventFactory.createApplyDetailsEvent(
                isAlreadyAppliedFlag, applicationReference,
                applyType, engagementMethod
            )
        )
    }

    override fun trackApplyCompleted() {
        trackerManager.trackCommand(applyEventFactory.createApplyCompletedEvent())
    }

    override fun trackApplySubmitted() {
        trackerManager.trackCommand(applyEventFactory.createApplySubmittedEvent())
    }

    override fun trackApplyNext() {
        trackerManager.trackCommand(applyEventFactory.createApplyNextEvent())
    }

    override fun trackFileType(fileType: String) {
        trackerManager.trackCommand(applyEventFactory.createFileTypeEvent(fileType))
    }

    override fun trackApplyCancelled() {
        trackerManager.trackCommand(applyEventFactory.createApplyCancelledEvent())
    }

    /**
     * The failure events share the key "job.applyfailure" with the flag value "1". They differ
     * only in action name: "Apply Failure" here and "Apply Failure Already Applied" below.
     */
    override fun trackApplyFailure() {
        trackEvent("Apply Failure", mapOf("job.applyfailure" to "1"))
    }

    override fun trackApplyData(trackData: Map<String, String>) {
        trackerManager.trackCommand(applyEventFactory.createApplyDataEvent(trackData))
    }

    override fun trackListingWithSource(listingModel: JobListing, source: String?) {
        trackerManager.trackCommand(applyEventFactory.createListingWithSourceEvent(listingModel, source))
    }

    override fun trackAlreadyAppliedFailure() {
        trackEvent("Apply Failure Already Applied", mapOf("job.applyfailure" to "1"))
    }

    override fun trackUnmarkAsApplied() {
        // Unmarking uses its own flag key with value "1" rather than the failure key.
        trackEvent("Unmark As Applied", mapOf("ext_apply.unmark_as_appliedclick" to "1"))
    }

    override fun trackListingAction(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingActionEvent(listing))
    }

    override fun trackListingEvent(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingEvent(listing))
    }

    override fun trackListingDetails(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingDetailsEvent(listing))
    }

    override fun trackListingClick(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingClickEvent(listing))
    }

    override fun trackListingOpen(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingOpenEvent(listing))
    }

    override fun trackListingShare(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingShareEvent(listing))
    }

    override fun trackListingUpdate(listing: JobListing) {
        trackerManager.trackCommand(applyEventFactory.createListingUpdateEvent(listing))
    }

    /**
     * These click events send only an action name; trackEvent supplies an empty data map.
     */
    override fun trackExternalApplyClick() {
        trackEvent("External Apply Open in Browser Click")
    }

    override fun trackCvSectionClick() {
        trackEvent("CV Section Click")
    }

    override fun trackCoverLetterSectionClick() {
        trackEvent("Cover Letter Section Click")
    }

    override fun trackOtherDocumentsSectionClick() {
        trackEvent("Other Documents Section Click")
    }

    override fun trackContactDetailsClick() {
        trackEvent("Contact Details Click")
    }

    override fun trackProfileEditClick() {
        trackEvent("Profile Edit Click")
    }

    override fun trackAddCvClick() {
        trackEvent("Add CV Click")
    }

    /**
     * The cover-letter generator's events: a letter asked for, and why one could not be written.
     */
    override fun trackGenerateStarted() {
        trackEvent("Cover Letter Generate Started")
    }

    /**
     * The message is sent verbatim as the value of "coverletter.error" under a fixed action name.
     */
    override fun trackError(message: String) {
        trackEvent("Cover Letter Error", mapOf("coverletter.error" to message))
    }

    /**
     * The default map expression is evaluated on each call, so every event without data gets its
     * own empty map.
     */
    private fun trackEvent(actionName: String, trackData: Map<String, String> = mutableMapOf()) {
        trackerManager.trackCommand(applyEventFactory.createActionEvent(actionName, trackData))
    }
}
