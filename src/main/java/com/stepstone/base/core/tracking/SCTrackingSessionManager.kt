package com.stepstone.base.core.tracking

import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import repository.EventTrackingRepository

/**
 * Keeps the tracking session: a new one starts, and is tracked, when the app is first shown and
 * when it comes back after more than [SESSION_TIMEOUT_MS] in the background.
 */
@Singleton
class SCTrackingSessionManager @Inject constructor(private val eventTrackingRepository: Provider<EventTrackingRepository>) {

    private var lastSeenAt: Long? = null

    fun onResume() {
        val now = SystemClock.elapsedRealtime()
        if (lastSeenAt.let { it == null || now - it > SESSION_TIMEOUT_MS }) {
            eventTrackingRepository.get().trackSessionStart()
        }
        lastSeenAt = now
    }

    fun onPause() {
        lastSeenAt = SystemClock.elapsedRealtime()
    }

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
