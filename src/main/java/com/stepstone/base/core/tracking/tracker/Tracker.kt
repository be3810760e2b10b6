/*
 * Lists what each tracker receives: switching on and off, a start signal, tracked commands, every
 * activity lifecycle step and the install referrer.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.android.installreferrer.api.ReferrerDetails
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * One analytics or reporting service that SCTrackerManager feeds.
 */
interface Tracker {

    /**
     * Implementations may return a fixed value: the Adobe tracker returns false and does nothing
     * on enable and disable.
     */
    val isEnabled: Boolean

    fun enable()

    fun disable()

    fun onStart()

    fun trackCommand(trackerCommand: TrackerCommand)

    fun onActivityCreated(activity: Activity)

    fun onActivityStarted(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onActivityStopped(activity: Activity)

    fun onActivityDestroyed(activity: Activity)

    fun onReferrerDetails(referrerDetails: ReferrerDetails)
}
