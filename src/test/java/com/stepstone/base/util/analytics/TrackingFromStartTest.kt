/*
 * Launches home from the launcher intent with the statistics preference on or off, opens settings
 * from the toolbar menu and compares the reports collected by the analytics reporter. The
 * startHome helper writes the preferences before building the activity, so the launch reads them.
 * It returns the controller so a test can pause and resume home later.
 */
package com.stepstone.base.util.analytics

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.Report
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import res.R
import scope.ScopeUtils
import testing.startLauncher

/**
 * The trackers the app starts report the screens opened from the launcher and the settings
 * screen's page view, unless statistics are off.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is a getter, so each read fetches the reporter from the scope at that moment.
     */
    private val reports get() = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports

    private fun startHome(statisticsEnabled: Boolean): ActivityController<BottomNavigationActivity> {
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false)
            .putBoolean("appStatisticsEnabled", statisticsEnabled).commit()
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, startLauncher()).setup()
        val home = controller.get()
        home.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.bottom_navigation_settings, 0)
        // Runs the settings fragment transaction now, so its page view is reported before the test
        // reads the list.
        home.supportFragmentManager.executePendingTransactions()
        return controller
    }

    @Test
    fun screensOpenedFromTheLauncherReachTheAnalytics() {
        startHome(statisticsEnabled = true)
        // The expected order is splash lifecycle, session start, home lifecycle, then the settings
        // state report with an empty site section.
        assertEquals(
            listOf(
                Report("lifecycle", "SCSplashActivity"), Report("action", "Session Start"), Report("lifecycle", "BottomNavigationActivity"),
                Report("state", "settings|options", mapOf("site.section" to "empty"))
            ),
            reports.toList()
        )
    }

    @Test
    fun nothingReachesTheAnalyticsWithStatisticsOff() {
        startHome(statisticsEnabled = false)
        assertEquals(emptyList<Report>(), reports.toList())
    }

    @Test
    fun aNewSessionStartsOnlyAfterHalfAnHourAway() {
        val home = startHome(statisticsEnabled = true)
        // A quick pause and resume does not start a session, so only the launch has counted so
        // far.
        home.pause().resume().pause()
        // 31 minutes on the main looper's clock is past half an hour, so the next resume starts a
        // new session. That gives 1 session from the launch plus 1 here, 2 in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        home.resume()
        assertEquals(2, reports.count { it.name == "Session Start" })
    }
}
