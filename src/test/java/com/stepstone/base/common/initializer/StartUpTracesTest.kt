package com.stepstone.base.common.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.perf.logging.AndroidLogger
import features.FeatureResolver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import scope.ScopeUtils

/**
 * J32: the app's start times its initialization and the remote config fetch with Firebase
 * Performance traces, read from the library's own log.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTracesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun logTraces() = AndroidLogger.getInstance().setLogcatEnabled(true)
    }

    private fun perfLogs() = ShadowLog.getLogsForTag("FirebasePerformance").map { it.msg }

    private fun awaitStopped(trace: String) {
        val deadline = System.currentTimeMillis() + 5000
        while (perfLogs().none { "trace metric: $trace (" in it } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("$trace stopped", perfLogs().any { "trace metric: $trace (" in it })
    }

    @Test
    fun startUpTracesTheInitializationAndAFailedRemoteConfigFetch() {
        ApplicationProvider.getApplicationContext<Application>()
        assertTrue("Setting attribute 'is_first_start' to 'true' on trace 'initialization_total'" in perfLogs())
        assertTrue("Setting attribute 'remote_config_fetch_result' to 'fail' on trace 'remote_config_fetch'" in perfLogs())
        awaitStopped("initialization_trackers")
        awaitStopped("remote_config_fetch")
        awaitStopped("initialization_total")
        // With no remote config reachable the features keep to their other sources.
        assertFalse(ScopeUtils.getInstance(FeatureResolver::class.java).isRemoteConfigPresent())
    }
}
