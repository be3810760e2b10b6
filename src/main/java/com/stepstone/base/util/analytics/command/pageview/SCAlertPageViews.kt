package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import res.R

/**
 * The page view of the alert creation, with where the app was entered from.
 */
class SCCreateAlertPageView(application: Application, val appEntranceSource: String?) : TrackerCommand(application) {

    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackState(
        application.getString(R.string.alerts_create_page_view), appEntranceSource?.let { mapOf("app.entrance.source" to it) }.orEmpty()
    )
}

/**
 * The page view of an alert's editing.
 */
class SCEditAlertPageView(application: Application) : TrackerCommand(application)
