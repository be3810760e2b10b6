/*
 * Three factories build the tracking objects that the legacy tracking repositories send: two put a
 * feature prefix on an event name to make a TrackingEvent, and one wraps an upload kind's name in
 * a FileUploadStartedWithTypeEvent.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import persistence.TrackingEvent
import tracking.events.FileUploadStartedWithTypeEvent
import upload.AttachmentUpload

// Name the harmonized features' events the way the app's analytics expects: feature, then event.

class ApplyEventFactory(private val application: Application) {
    fun create(event: String, attributes: Map<String, String>) = TrackingEvent("harmonizedapply.$event", attributes)
}

class AttachmentEventFactory(private val application: Application) {
    /**
     * Passes the Status enum name, for example "CV", as the type.
     */
    fun create(type: AttachmentUpload.Status): TrackerCommand = FileUploadStartedWithTypeEvent(application, type.name)
}

class ResultListEventFactory(private val application: Application) {
    fun create(event: String, attributes: Map<String, String>) = TrackingEvent("resultlist.$event", attributes)
}
