package com.stepstone.base.common.initializer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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

/**
 * The remote config the stand-in serves at the app's start is kept for the features; one that cannot be read at a
 * later start fails the fetch as offline does, and the app starts with the values it kept.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigAtStartTest {

    companion object {
        private val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }

        @JvmStatic
        @BeforeClass
        fun serveRemoteConfig() {
            config.writeText("""{"harmonized":true}""")
            System.setProperty("cwjobs.remote.config", config.path)
        }

        @JvmStatic
        @AfterClass
        fun stopServing() {
            System.clearProperty("cwjobs.remote.config")
        }
    }

    private fun fetchResults() = ShadowLog.getLogsForTag("FirebasePerformance").map { it.msg }
        .filter { "'remote_config_fetch_result'" in it }.map { it.substringAfter("to '").substringBefore("'") }

    @Test
    fun theFetchedConfigIsKeptAndOneThatCannotBeReadLeavesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(ScopeUtils.getInstance(FeatureResolver::class.java).isRemoteConfigPresent())
        assertEquals("""{"harmonized":true}""", ScopeUtils.getInstance(RemoteConfigPreferencesRepository::class.java).getRemoteConfig())

        config.writeText("<html>not a config</html>")
        app.onCreate() // the next start: the process again, on the preferences kept
        assertEquals(listOf("success", "fail"), fetchResults())
        assertEquals("""{"harmonized":true}""", ScopeUtils.getInstance(RemoteConfigPreferencesRepository::class.java).getRemoteConfig())
    }
}
