/*
 * Turns page-view keys into page-view commands for the tracker manager, and the three cover-letter
 * generator screens look up their keys in string resources and go the same way.
 */
package com.stepstone.base.data.service

import android.app.Application
import com.stepstone.base.util.analytics.SCTrackerManager
import resources.StringResources
import toothpick.InjectConstructor
import tracking.PageViewEvent
import tracking.PageViewTrackingRepository

/**
 * Hands a page view named by its key, in no site section, to the trackers.
 */
@InjectConstructor
class SCPageViewTrackingRepositoryImpl(
    private val application: Application,
    private val trackerManager: SCTrackerManager
) : PageViewTrackingRepository {

    override fun trackPageView(pageViewKey: String?) {
        // A null key becomes an empty name, the section is always the empty-section resource
        // string, and no extra parameters are sent.
        trackerManager.trackCommand(
            PageViewEvent(application, pageViewKey.orEmpty(), application.getString(StringResources.sc_tracking_parameter_value_empty_section), emptyMap())
        )
    }

    override fun trackScreenView() = trackPageView(application.getString(StringResources.cover_letter_generator_page_view))

    override fun trackGenerate() = trackPageView(application.getString(StringResources.cover_letter_generator_page_view_generate))

    override fun trackUnsupportedLocale() =
        trackPageView(application.getString(StringResources.cover_letter_generator_page_view_unsupported_language))
}
