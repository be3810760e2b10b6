package com.stepstone.base.common.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.perf.logging.AndroidLogger
import features.FeatureResolver
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import repositories.RemoteConfigPreferencesRepository
import scope.ScopeUtils

/** The remote config the stand-in serves at the app's start is kept for the features. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigAtStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun serveRemoteConfig() {
            AndroidLogger.getInstance().setLogcatEnabled(true)
            val file = File.createTempFile("remote-config", ".json").apply { writeText("""{"harmonized":true}"""); deleteOnExit() }
            System.setProperty("cwjobs.remote.config", file.path)
        }

        @JvmStatic
        @AfterClass
        fun stopServing() {
            System.clearProperty("cwjobs.remote.config")
        }
    }

    @Test
    fun theFetchedConfigIsKept() {
        ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ScopeUtils.getInstance(FeatureResolver::class.java).isRemoteConfigPresent())
        assertEquals("""{"harmonized":true}""", ScopeUtils.getInstance(RemoteConfigPreferencesRepository::class.java).getRemoteConfig())
        assertTrue("Setting attribute 'remote_config_fetch_result' to 'success' on trace 'remote_config_fetch'" in
            ShadowLog.getLogsForTag("FirebasePerformance").map { it.msg })
    }
}
