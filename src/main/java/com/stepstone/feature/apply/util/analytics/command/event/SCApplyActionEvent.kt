package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * An apply action with its data, reported to Adobe as a tracked action.
 */
class SCApplyActionEvent(
    application: Application,
    val actionName: String,
    private val trackData: Map<String, String>
) : TrackerCommand(application) {

    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackActionWithData(actionName, trackData.toMutableMap())
}
