package com.stepstone.base.core.tracking.command

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * Something to track (an event, a page view, a log line), handed to every Tracker.
 */
abstract class TrackerCommand(protected val application: Application) {

    /**
     * Reports the command to Adobe Analytics; commands it does not concern (such as log lines)
     * report nothing.
     */
    open fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {}
}
