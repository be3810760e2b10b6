package com.stepstone.feature.apply

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.tracker.Tracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import java.lang.reflect.Proxy
import java.nio.file.Path
import model.ApplyType
import model.JobListing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scope.ScopeUtils

/** J17: apply complete reports the sent application's events and page view through the app's trackers to Adobe. */
@RunWith(RobolectricTestRunner::class)
class ApplyTrackingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun applyCompleteTracksTheApplicationSentAndItsPage() {
        val commands = mutableListOf<TrackerCommand>()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Tracker::class.java)) { _, method, args ->
            if (method.name == "trackCommand") commands += args[0] as TrackerCommand
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as Tracker
        ScopeUtils.getInstance(SCTrackerManager::class.java).addTracker(tracker)
        // The screen also refreshes the user's profile: from the stand-in, not from the default host.
        val backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        val listing = JobListing("1001", "Android Developer", "Northwind Apps", "London", applyType = ApplyType.NATIVE)

        Robolectric.buildActivity(
            ApplyCompleteActivity::class.java,
            ApplyCompleteActivity.Navigator.createIntent(app, listing, "2", "application-7", null)
        ).setup()
        backend.stop()
        System.clearProperty("cwjobs.api.host")

        val adobe = AdobeAnalyticsReporter()
        commands.forEach { it.report(adobe) }
        assertEquals(
            listOf(
                "action Apply Submitted",
                "action Apply Completed",
                "state Apply Documents {listing.id=1001, listing.title=Android Developer, listing.company=Northwind Apps, " +
                    "apply.documents=2, entrance.source=application-7}",
                "action Session Start"
            ),
            adobe.reports.map { "${it.type} ${it.name}" + if (it.type == "state") " ${it.data}" else "" }
        )
    }
}
