package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * A named event with its attributes, for the trackers.
 */
open class SCEvent(
    application: Application,
    val name: String,
    val attributes: Map<String, Any?> = emptyMap()
) : TrackerCommand(application)
