package com.stepstone.base.core.tracking.command

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Something to track (an event, a page view, a log line), handed to every Tracker.
 */
abstract class TrackerCommand(protected val application: Application) {

    /**
     * What the command sends to Adobe Analytics; nothing unless it says so.
     */
    open fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
    }
}
