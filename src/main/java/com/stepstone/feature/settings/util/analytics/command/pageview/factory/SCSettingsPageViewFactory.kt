/*
 * Builds PageViewEvent objects from string resource IDs. It resolves them through the Application
 * context, so this singleton can be used without an Activity.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory

import android.app.Application
import androidx.annotation.StringRes
import app.resourceids.AppResources
import javax.inject.Singleton
import toothpick.InjectConstructor
import tracking.PageViewEvent

@Singleton
@InjectConstructor
class SCSettingsPageViewFactory (private val application: Application) {

    /**
     * siteSection defaults to the empty-section tracking resource. The default trackData is a new
     * map on each call, so calls that leave it out never share one map.
     */
    fun createPageViewEvent(@StringRes trackStateName: Int,
                            @StringRes siteSection: Int = AppResources.sc_tracking_parameter_value_empty_section,
                            trackData: MutableMap<String, String> = mutableMapOf()): PageViewEvent {
        return PageViewEvent(
            application,
            application.getString(trackStateName),
            application.getString(siteSection),
            trackData)
    }
}
