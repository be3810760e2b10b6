package com.stepstone.base.util.analytics.command.event

import android.app.Application
import tracking.SearchEventTrackingInfo

/**
 * A search run again (same or changed filters), with what was searched.
 */
abstract class SCAbstractSearchEvent(
    application: Application,
    name: String,
    val searchEventTrackingInfo: SearchEventTrackingInfo
) : SCEvent(application, name)
