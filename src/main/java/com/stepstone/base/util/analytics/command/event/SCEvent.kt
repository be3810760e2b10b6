package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A named event with its attributes, for the trackers.
 */
open class SCEvent(
    application: Application,
    val name: String,
    val attributes: Map<String, Any?> = emptyMap()
) : TrackerCommand(application) {

    /**
     * An action with the attributes that have a value, as text.
     */
    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val data = attributes.filterValues { it != null }.mapValues { it.value.toString() }
        adobeAnalyticsReporter.trackActionWithData(name, data.toMutableMap())
    }
}
