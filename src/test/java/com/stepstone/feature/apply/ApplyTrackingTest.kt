/*
 * Runs a full native apply with the statistics preference on and checks two traces of it: the
 * ordered actions and states recorded by the analytics reporter, and a Firebase Performance log
 * line for the send trace. The steps must come in this order: upload a CV to the backend, open a
 * listing from search, sign in, open the native apply, send it, wait for the apply screen to
 * finish, then build the activity it started. Logcat output for Firebase Performance is switched
 * on once for the class, so ShadowLog can capture the trace attribute message the last assertion
 * looks for.
 */
package com.stepstone.feature.apply

import com.google.firebase.perf.logging.AndroidLogger
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import scope.ScopeUtils
import testing.openListingFromSearch
import testing.signIn
import testing.upload
import testing.waitFor

/**
 * With statistics on, a native apply started from a listing reports its steps to the analytics
 * stand-in and times its send with a performance trace; the apply complete it opens reports the sent
 * application and its page.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyTrackingTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun logTraces() = AndroidLogger.getInstance().setLogcatEnabled(true)
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and its own
     * preferences, with statistics enabled before any activity is built.
     */
    private val screen = NativeApplyScreen("appStatisticsEnabled" to true)

    @After
    fun stop() = screen.stop()

    @Test
    fun nativeApplyAndApplyCompleteReportTheApplication() {
        screen.backend.upload("CV", "anna_cv.txt", "Anna Smith\nAndroid developer")
        val listing = openListingFromSearch("android")
        signIn(screen.backend, "anna@example.org")
        val apply = listing.openNativeApply()
        apply.send("anna_cv.txt", "Less than 2 years", "Hello")
        waitFor { apply.isFinishing }
        // The apply screen starts the completion activity itself; building it from that started
        // intent lets it record its own report, which is the final expected entry.
        Robolectric.buildActivity(ApplyCompleteActivity::class.java, shadowOf(apply).nextStartedActivity).setup()

        val reports = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports
        // Lifecycle entries and any report whose name doesn't start with Apply, File or Screening
        // are dropped, so other screens' reports can't shift the order; each remaining report is
        // compared as its type, name and data map joined by spaces.
        assertEquals(
            listOf(
                "action Apply Started {job.applystarted=1}",
                "action File Upload Started {file.uploadstarted=1, file.type=CV}",
                "action Screening Questions - Next Step {}",
                "action Apply Details {job.applicationreference=3, job.applytype=native}",
                "action Apply Submitted {job.applysubmitted=1}",
                "action Apply Completed {job.applycompleted=1}",
                "state Apply Documents {listing.id=1001, listing.title=Android Developer, listing.company=Northwind Apps, " +
                    "apply.documents=1, entrance.source=3}"
            ),
            reports.filter { it.type != "lifecycle" && listOf("Apply", "File", "Screening").any(it.name::startsWith) }
                .map { "${it.type} ${it.name} ${it.data}" }
        )
        // The trace attribute can only be seen through this logged text, so an exact match checks
        // the trace name and the success value together.
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").any {
            it.msg == "Setting attribute 'send_application_result' to 'success' on trace 'send_native_application'"
        })
    }
}
