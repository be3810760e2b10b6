package com.stepstone.base.core.tracking.referrer

import android.app.Application
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import scope.ScopeUtils

/** The app's start asks Play's real Install Referrer client; with no Play Store, no referrer reaches the analytics. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun logTheClient() = ShadowLog.setLoggable("InstallReferrerClient", Log.VERBOSE)
    }

    @Test
    fun withoutPlayStoreTheClientsAnswerForwardsNoReferrer() {
        ApplicationProvider.getApplicationContext<Application>()

        assertEquals("Install Referrer service unavailable on device.", ShadowLog.getLogsForTag("InstallReferrerClient").last().msg)
        assertTrue(ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports.none { it.type == "referrer" })
    }
}
