package com.stepstone.base.core.tracking.referrer

import android.util.Log
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.tracking.tracker.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy

/** The app's tracker manager asks Play's real Install Referrer client; with no Play Store, no referrer reaches a tracker. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    @Test
    fun withoutPlayStoreTheClientsAnswerForwardsNoReferrer() {
        ShadowLog.setLoggable("InstallReferrerClient", Log.VERBOSE)
        val trackerManager = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get().trackerManager
        val calls = mutableListOf<String>()
        trackerManager.addTracker(Proxy.newProxyInstance(Tracker::class.java.classLoader, arrayOf(Tracker::class.java)) { _, method, _ ->
            calls += method.name
            if (method.name == "isEnabled") false else null
        } as Tracker)

        trackerManager.registerReferrerListener()

        assertEquals("Install Referrer service unavailable on device.", ShadowLog.getLogsForTag("InstallReferrerClient").last().msg)
        assertFalse("onReferrerDetails" in calls)
    }
}
