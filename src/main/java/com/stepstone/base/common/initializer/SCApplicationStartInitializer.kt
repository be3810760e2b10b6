package com.stepstone.base.common.initializer

import com.stepstone.base.core.tracking.tracker.SCAdobeAnalyticsTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import java.io.IOException
import remoteconfig.RemoteConfigClient
import repositories.RemoteConfigPreferencesRepository
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * The work the app does once when it starts, timed as a whole by the initialization trace: the
 * trackers start and hear the install referrer (a task trace of its own), then the remote config
 * is fetched and kept (the remote config fetch trace).
 */
@InjectConstructor
class SCApplicationStartInitializer(
    private val applicationInitializationTrace: SCApplicationInitializationTrace,
    private val individualTaskInitializationTrace: SCIndividualTaskInitializationTrace,
    private val trackerManager: SCTrackerManager,
    private val adobeAnalyticsTracker: SCAdobeAnalyticsTracker,
    private val remoteConfigFetchTrace: SCRemoteConfigFetchTrace,
    private val remoteConfigClient: RemoteConfigClient,
    private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository
) {

    fun initialize() {
        applicationInitializationTrace.startTrace()
        individualTaskInitializationTrace.recordTrace(TRACKERS_TRACE_NAME)
        trackerManager.addTracker(adobeAnalyticsTracker)
        trackerManager.registerReferrerListener()
        individualTaskInitializationTrace.stop()
        fetchRemoteConfig()
        applicationInitializationTrace.stop()
    }

    private fun fetchRemoteConfig() {
        remoteConfigFetchTrace.startTrace()
        try {
            remoteConfigPreferencesRepository.saveRemoteConfig(remoteConfigClient.fetch())
            remoteConfigFetchTrace.recordFetchSuccess()
        } catch (exception: IOException) {
            Timber.w(exception, "Remote config fetch failed; the last fetched values stay")
            remoteConfigFetchTrace.recordFetchFailure()
        }
        remoteConfigFetchTrace.stop()
    }

    private companion object {
        const val TRACKERS_TRACE_NAME = "initialization_trackers"
    }
}
