package com.stepstone.base.common.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import features.FeatureResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import scope.ScopeUtils

/**
 * The app's start times its initialization and the remote config fetch with Firebase
 * Performance traces, read from the library's own log: Firebase starts with the app, so no trace
 * waits for it, and its data collection is off (the manifest's setting), so none is run or sent.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTracesTest {

    private fun perfLogs() = ShadowLog.getLogsForTag("FirebasePerformance").map { it.msg }

    @Test
    fun startUpTracesTheInitializationAndAFailedRemoteConfigFetch() {
        ApplicationProvider.getApplicationContext<Application>()
        assertTrue("Setting attribute 'is_first_start' to 'true' on trace 'initialization_total'" in perfLogs())
        assertTrue("Setting attribute 'remote_config_fetch_result' to 'fail' on trace 'remote_config_fetch'" in perfLogs())
        // The initialization, trackers and remote config fetch traces.
        assertEquals(3, perfLogs().count { it == "Trace feature is disabled." })
        // With no remote config reachable the features keep to their other sources.
        assertFalse(ScopeUtils.getInstance(FeatureResolver::class.java).isRemoteConfigPresent())
    }
}
