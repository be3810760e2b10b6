/*
 * Builds the page-view tracking objects for the alert screens (create, edit and app entrance),
 * plus a generic page view built from string resources, each bound to the injected Application.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import alerts.AlertEntrancePageView
import tracking.PageViewEvent
import android.app.Application
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import resources.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewFactory(
    private val application: Application
) {

    fun createAlertPageView(appEntranceSource: String?) = SCCreateAlertPageView(application, appEntranceSource)

    fun createEditAlertPageView() = SCEditAlertPageView(application)

    fun createAppEntranceView(appEntranceSource: String?) = AlertEntrancePageView(application, appEntranceSource)

    /**
     * Both resource ids are resolved to strings through the Application when the event is built,
     * so each must be a valid string resource id. By default the site section is the empty-section
     * string and the data map is empty.
     */
    fun createTrackedPageView(
        trackStateName: Int,
        siteSection: Int = StringResources.sc_tracking_parameter_value_empty_section,
        trackData: Map<String, String> = mutableMapOf(),
    ): PageViewEvent =
        PageViewEvent(
            application,
            application.getString(trackStateName),
            application.getString(siteSection),
            trackData
        )
}
