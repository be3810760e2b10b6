package com.stepstone.base.core.tracking.reporter

import timber.log.Timber

/**
 * Stand-in for the Adobe Analytics reporter (Adobe's SDK, an analytics service that cannot run here):
 * it records the actions and their data that the app's tracker commands hand it, and logs them.
 */
class AdobeAnalyticsReporter {

    val actions = mutableListOf<Pair<String, Map<String, String>>>()

    fun trackAction(action: String) {
        trackActionWithData(action, mutableMapOf())
    }

    fun trackActionWithData(action: String, data: MutableMap<String, String>) {
        Timber.d("Adobe action %s %s", action, data)
        actions.add(action to data.toMap())
    }
}
