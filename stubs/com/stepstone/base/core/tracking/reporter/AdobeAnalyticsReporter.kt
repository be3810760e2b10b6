/*
 * Stand-in for the app's Adobe Analytics reporter: the Adobe Mobile SDK it hands actions and states to
 * cannot be had, so this one only writes each call to the log.
 */
package com.stepstone.base.core.tracking.reporter

import timber.log.Timber

open class AdobeAnalyticsReporter {

    open fun trackAction(action: String) = trackActionWithData(action, mutableMapOf())

    open fun trackActionWithData(action: String, data: MutableMap<String, String>) {
        Timber.d("Adobe action %s %s", action, data)
    }

    open fun trackState(state: String, data: MutableMap<String, String>) {
        Timber.d("Adobe state %s %s", state, data)
    }
}
