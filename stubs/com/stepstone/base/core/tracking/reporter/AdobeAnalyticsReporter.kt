package com.stepstone.base.core.tracking.reporter

import android.app.Activity
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Stand-in for Adobe Analytics, the analytics SDK the app reports to, which cannot be had here.
 * It records, in order, every action, page view (state), install referrer and screen lifecycle
 * step (a screen shown or left) it is given, with their data, and logs each one.
 */
@Singleton
class AdobeAnalyticsReporter @Inject constructor() {

    data class Report(val type: String, val name: String, val data: Map<String, String> = emptyMap())

    val reports: MutableList<Report> = Collections.synchronizedList(mutableListOf())

    fun trackAction(action: String) = record(Report("action", action))

    fun trackActionWithData(action: String, data: MutableMap<String, String>) = record(Report("action", action, data.toMap()))

    fun trackState(state: String, data: Map<String, String>) = record(Report("state", state, data.toMap()))

    fun processReferrer(referrer: String) = record(Report("referrer", referrer))

    fun collectLifecycleData(activity: Activity) = record(Report("lifecycle", activity.javaClass.simpleName))

    fun pauseCollectingLifecycleData() = record(Report("lifecycle", "paused"))

    private fun record(report: Report) {
        Timber.d("Adobe Analytics: %s", report)
        reports += report
    }
}
