package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * An exception the app caught and tracks as a non-fatal error.
 */
class ExceptionTrackingEvent(application: Application, val exception: Throwable) : TrackerCommand(application)
