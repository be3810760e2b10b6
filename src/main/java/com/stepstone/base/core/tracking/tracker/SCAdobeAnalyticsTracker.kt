package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.android.installreferrer.api.ReferrerDetails
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

/**
 * Reports the tracked commands, the screens' lifecycle and the install referrer to Adobe
 * Analytics. It never reports by itself: it gets events only while the user's statistics setting
 * is on.
 */
class SCAdobeAnalyticsTracker @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter
) : Tracker {

    override val isEnabled: Boolean = false

    override fun enable() {}

    override fun disable() {}

    override fun onStart() {}

    override fun trackCommand(trackerCommand: TrackerCommand) = trackerCommand.report(adobeAnalyticsReporter)

    override fun onActivityCreated(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = adobeAnalyticsReporter.collectLifecycleData(activity)

    override fun onActivityPaused(activity: Activity) = adobeAnalyticsReporter.pauseCollectingLifecycleData()

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onReferrerDetails(referrerDetails: ReferrerDetails) =
        adobeAnalyticsReporter.processReferrer(referrerDetails.installReferrer)
}
