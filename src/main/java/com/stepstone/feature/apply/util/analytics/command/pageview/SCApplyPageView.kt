package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A page of the apply flow with its data, reported to Adobe as a state.
 */
class SCApplyPageView(
    application: Application,
    val pageName: String,
    private val pageData: Map<String, String>
) : TrackerCommand(application) {

    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackState(pageName, pageData.toMutableMap())
}
