package com.stepstone.base.core.tracking.command

import android.app.Application

/**
 * Something to track (an event, a page view, a log line), handed to every Tracker.
 */
abstract class TrackerCommand(protected val application: Application)
