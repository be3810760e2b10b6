package com.stepstone.feature.profile.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor

/**
 * Hands the opening of the other documents to the trackers.
 */
@InjectConstructor
class SCProfileEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager) : ProfileEventTrackingRepository {

    override fun trackEvent() = trackerManager.log("Profile: other documents opened")
}
