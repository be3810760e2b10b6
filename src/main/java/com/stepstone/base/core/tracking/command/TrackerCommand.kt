package com.stepstone.base.core.tracking.command

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Something to track (an event, a page view, a log line), handed to every Tracker.
 */
abstract class TrackerCommand(protected val application: Application) {

    /**
     * Hands the command to Adobe Analytics; a command Adobe does not take reports nothing.
     */
    open fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {}
}
