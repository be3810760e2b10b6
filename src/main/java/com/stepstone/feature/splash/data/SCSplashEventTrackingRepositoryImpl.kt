/*
 * Builds a fixed-name event through the event factory and passes it to the tracker manager,
 * keeping no state of its own between calls.
 */
package com.stepstone.feature.splash.data

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import splashtracking.SplashEventTrackingRepository
import toothpick.InjectConstructor

/**
 * The link events, handed to the trackers.
 */
@InjectConstructor
class SCSplashEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : SplashEventTrackingRepository {

    override fun trackOneClickApplyFallback() {
        trackerManager.trackCommand(eventFactory.createEvent("One Click Apply Fallback"))
    }
}
