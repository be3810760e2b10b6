package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.command.TrackerCommand

/**
 * The page view of the alert creation, with where the app was entered from.
 */
class SCCreateAlertPageView(application: Application, val appEntranceSource: String?) : TrackerCommand(application)

/**
 * The page view of an alert's editing.
 */
class SCEditAlertPageView(application: Application) : TrackerCommand(application)
