package com.stepstone.base.core.tracking.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * A log line for the trackers that keep a log (such as crash reporting).
 */
class SCLogMessageCommand(application: Application, val message: String) : TrackerCommand(application)
