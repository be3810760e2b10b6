/*
 * Sends analytics calls to a list of registered trackers and keeps a global statistics switch
 * stored in shared preferences. Activity lifecycle callbacks, tracker commands, log messages and
 * install-referrer details all go through forward, which passes them only to trackers allowed by
 * that switch or by their own enabled flag. Resume and pause also drive the tracking session
 * manager. A tracker gets only the events sent after addTracker registers it; earlier events are
 * not replayed.
 */
package com.stepstone.base.util.analytics

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher
import com.stepstone.base.core.tracking.tracker.Tracker
import trackingtoggle.TrackingToggle
import com.stepstone.base.core.tracking.command.TrackerCommand
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Trackers get events only while this object's lock is held; the referrer callback takes the lock
 * whenever the fetcher completes.
 */
@Singleton
class SCTrackerManager @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val logMessageFactory: SCLogMessageFactory,
    private val trackingSessionManager: SCTrackingSessionManager,
    private val googlePlayInstallReferrerFetcher: SCGooglePlayInstallReferrerFetcher
) : TrackingToggle {

    /**
     * Trackers receive events in the order they were registered. The list allows duplicates, so a
     * tracker added twice receives each event twice.
     */
    private val trackers: MutableList<Tracker> = mutableListOf()

    // Runs the block on every tracker that may currently receive events
    private fun Iterable<Tracker>.forward(
        block: Tracker.() -> Unit
    ) {
        // With the switch on, every tracker passes, even one whose own flag is off. With the
        // switch off, only trackers that report themselves enabled pass.
        filter {
            isStatisticsEnabled() || it.isEnabled
        }.forEach(block)
    }

    private fun isStatisticsEnabled(): Boolean {
        // The default is true, so every tracker receives events until disable is called.
        return sharedPreferencesRepository.getBoolean("appStatisticsEnabled", true)
    }

    private fun setStatisticsEnabled(value: Boolean) {
        sharedPreferencesRepository.putBoolean("appStatisticsEnabled", value)
    }

    private fun shouldNotifyTracker(tracker: Tracker) =
        isStatisticsEnabled() || tracker.isEnabled

    override fun enable() {
        // The flag is stored before the registered trackers are switched. Trackers added
        // afterwards keep whatever state they already had.
        setStatisticsEnabled(true)
        trackers.forEach(Tracker::enable)
    }

    override fun disable() {
        setStatisticsEnabled(false)
        trackers.forEach(Tracker::disable)
    }

    override fun isEnabled() = isStatisticsEnabled()

    @Synchronized
    fun trackCommand(trackerCommand: TrackerCommand) {
        trackers
            .forward {
                trackCommand(trackerCommand)
            }
    }

    @Synchronized
    fun log(logMessage: String) {
        // The synchronized trackCommand re-enters the monitor this thread already holds, so the
        // nested call does not block.
        trackCommand(logMessageFactory.create(logMessage))
    }

    @Synchronized
    fun onActivityCreated(activity: Activity) {
        trackers
            .forward {
                onActivityCreated(activity)
            }
    }

    @Synchronized
    fun onActivityStarted(activity: Activity) {
        trackers
            .forward {
                onActivityStarted(activity)
            }
    }

    @Synchronized
    fun onActivityResumed(activity: Activity) {
        trackers
            .forward {
                onActivityResumed(activity)
            }
        // Runs after the trackers have handled the resume, and runs whatever the statistics switch
        // says.
        trackingSessionManager.onResume()
    }

    @Synchronized
    fun onActivityPaused(activity: Activity) {
        trackers
            .forward {
                onActivityPaused(activity)
            }
        trackingSessionManager.onPause()
    }

    @Synchronized
    fun onActivityStopped(activity: Activity) {
        trackers
            .forward {
                onActivityStopped(activity)
            }
    }

    @Synchronized
    fun onActivityDestroyed(activity: Activity) {
        trackers
            .forward {
                onActivityDestroyed(activity)
            }
    }

    fun registerReferrerListener() {
        googlePlayInstallReferrerFetcher.fetch {
            // The fetch callback is not itself a synchronized method, so it locks this instance
            // explicitly to share the monitor the @Synchronized methods use. Here it is the
            // referrer details the fetcher delivers.
            synchronized(this@SCTrackerManager) {
                trackers
                    .forward {
                        onReferrerDetails(it)
                    }
            }
        }
    }

    @Synchronized
    fun addTracker(tracker: Tracker) {
        trackers.add(tracker)
        // Uses the same rule as forward, so onStart is skipped for a tracker that is disabled
        // while the global switch is off.
        if (shouldNotifyTracker(tracker)) {
            tracker.onStart()
        }
    }
}
