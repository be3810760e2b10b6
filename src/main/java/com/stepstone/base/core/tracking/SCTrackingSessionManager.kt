package com.stepstone.base.core.tracking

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

    private var pausedAt = 0L
    private var sessionStarted = false

    fun onResume() {
        if (!sessionStarted || System.currentTimeMillis() - pausedAt > SESSION_TIMEOUT_MS) {
            sessionStarted = true
            eventTrackingRepository.get().trackSessionStart()
        }
    }

    fun onPause() {
        pausedAt = System.currentTimeMillis()
    }

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
