/*
 * Adapters that turn the harmonized features' tracking calls into calls on the app's Tracking. The
 * apply flow and result list repositories map each call to a fixed event name, build a
 * TrackingEvent through their factory, which prefixes the feature, and send it with trackEvent.
 * The attachments repository builds a command from the upload kind and sends it with trackCommand.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory
import persistence.Tracking
import tracking.AttachmentsTrackingRepository
import tracking.TrackingRepository
import upload.AttachmentUpload

class LegacyApplyFlowTrackingRepository(
    private val tracking: Tracking,
    private val eventFactory: ApplyEventFactory
) : TrackingRepository {
    override fun trackLoadingTime(attributes: Map<String, String>) = track("loadingtime", attributes)
    override fun trackApplyStarted(attributes: Map<String, String>) = track("started", attributes)
    override fun trackSubmitLoadingTime(attributes: Map<String, String>) = track("submitloadingtime", attributes)
    override fun trackConfirmLoadingTime(attributes: Map<String, String>) = track("confirmloadingtime", attributes)
    override fun trackApplyCompleted(attributes: Map<String, String>) = track("completed", attributes)

    /**
     * For example, trackApplyStarted(attrs) sends TrackingEvent("harmonizedapply.started", attrs),
     * built by ApplyEventFactory.
     */
    private fun track(event: String, attributes: Map<String, String>) =
        tracking.trackEvent(eventFactory.create(event, attributes))
}

class LegacyAttachmentsTrackingRepository(
    private val tracking: Tracking,
    private val eventFactory: AttachmentEventFactory
) : AttachmentsTrackingRepository {
    /**
     * CV uploads and every other upload differ only in the Status handed to the factory.
     */
    override fun trackCvUpload() = tracking.trackCommand(eventFactory.create(AttachmentUpload.Status.CV))
    override fun trackAttachmentUpload() = tracking.trackCommand(eventFactory.create(AttachmentUpload.Status.OTHER))
}

/**
 * The result list's own TrackingRepository is named in full because tracking.TrackingRepository is
 * imported under the same simple name.
 */
class LegacyResultListTrackingRepository(
    private val tracking: Tracking,
    private val eventFactory: ResultListEventFactory
) : com.stepstone.tracking.repository.TrackingRepository {
    /**
     * The names "first", "second" and "third" reach Tracking as "resultlist.first",
     * "resultlist.second" and "resultlist.third".
     */
    override fun trackJobAdClicked(attributes: Map<String, String>) = track("first", attributes)
    override fun trackJobAlertBannerClicked(attributes: Map<String, String>) = track("second", attributes)
    override fun trackLoginBannerClicked(attributes: Map<String, String>) = track("third", attributes)

    private fun track(event: String, attributes: Map<String, String>) =
        tracking.trackEvent(eventFactory.create(event, attributes))
}
