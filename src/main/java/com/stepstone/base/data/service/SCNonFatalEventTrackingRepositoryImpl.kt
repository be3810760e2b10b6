/*
 * Reports a non-fatal message to the tracker manager as an exception-tracking command.
 */
package com.stepstone.base.data.service

import android.app.Application
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ExceptionTrackingEvent
import toothpick.InjectConstructor
import tracking.NonFatalEventTrackingRepository

/**
 * Hands each non-fatal error to the trackers as a tracked exception.
 */
@InjectConstructor
class SCNonFatalEventTrackingRepositoryImpl(
    private val application: Application,
    private val trackerManager: SCTrackerManager
) : NonFatalEventTrackingRepository {

    override fun trackNonFatal(message: String) {
        // The message is wrapped in an IllegalStateException so that trackers recording exceptions
        // get a throwable; the exception is created here but never thrown.
        trackerManager.trackCommand(ExceptionTrackingEvent(application, IllegalStateException(message)))
    }
}
