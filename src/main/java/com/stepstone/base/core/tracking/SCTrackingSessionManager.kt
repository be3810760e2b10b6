package com.stepstone.base.core.tracking

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the tracking session: a new one starts when the app comes back after more than
 * [SESSION_TIMEOUT_MS] in the background.
 */
@Singleton
class SCTrackingSessionManager @Inject constructor() {

    private var pausedAt = 0L
    private var sessionStartedAt = 0L

    fun onResume() {
        val now = System.currentTimeMillis()
        if (sessionStartedAt == 0L || now - pausedAt > SESSION_TIMEOUT_MS) {
            sessionStartedAt = now
        }
    }

    fun onPause() {
        pausedAt = System.currentTimeMillis()
    }

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
