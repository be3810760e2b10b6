/*
 * Wraps a log message in a tracker command bound to the injected application, so callers need not
 * hold the application themselves.
 */
package com.stepstone.base.core.tracking.command.event.factory

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.command.event.SCLogMessageCommand
import javax.inject.Inject

class SCLogMessageFactory @Inject constructor(private val application: Application) {

    fun create(logMessage: String): TrackerCommand = SCLogMessageCommand(application, logMessage)
}
