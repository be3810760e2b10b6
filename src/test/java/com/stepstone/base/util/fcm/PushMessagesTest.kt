/*
 * Hands Firebase push data to the app's own messaging service, found through the manifest. It
 * checks the notifications posted, the screens they open, the analytics reports and the
 * notification channels. Each test starts a local backend on a temporary copy of
 * stubs/backend/data with one added alert, points both the API and push hosts at it and turns
 * statistics on. Tests for multiple offers first store an Alert row with keywords developer, under
 * the id the message names. tap checks that the notification's first saved intent targets home,
 * sends it and returns the started screen's intent, which the test then builds with Robolectric.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.R
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils
import testing.waitFor

/** Push messages delivered to the app's messaging service show their notifications, which open the listing or the alert's results. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer
    private val reports get() = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports

    @Before
    fun start() {
        val dataDir = Files.createTempDirectory("backend")
        // Copies the shared data, so the alerts.json written next changes only this test's copy.
        File("stubs/backend/data").copyRecursively(dataDir.toFile())
        File(dataDir.toFile(), "alerts.json").writeText("""[{"id": "alert-1", "name": "Developer jobs"}]""")
        backend = BackendServer.start(0, dataDir)
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // The push host gets the same server under a pns/ path.
        System.setProperty("cwjobs.pns.host", backend.url() + "pns/")
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).putBoolean("appStatisticsEnabled", true).commit()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
        System.clearProperty("cwjobs.pns.host")
    }

    @Test
    fun `a new offer of an alert shows the listing's notification, which opens that listing`() {
        // A singleOffer message carries one listing id. The notification's lines are that
        // listing's title, company and salary.
        deliver("type" to "singleOffer", "alertId" to "alert-1", "listingId" to "1002", "title" to "New job for you", "message" to "A job matches your alert")

        val notification = waitForNotification()
        assertEquals("New job for you", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(listOf("Java Engineer", "Harbour Systems", "£50,000"), notification.lines())
        // single() also checks that there is exactly one action.
        assertEquals("Apply", notification.actions.single().title)

        val listing = Robolectric.buildActivity(ListingActivity::class.java, tap(notification)).setup().get()
        // The listing loads asynchronously, so this waits until the header title is visible and
        // shows the listing's title.
        waitFor { listing.findViewById<TextView>(R.id.listing_header_job_title)?.takeIf { it.visibility == View.VISIBLE }?.text == "Java Engineer" }
    }

    @Test
    fun `several new offers of an alert show their titles, and the notification opens the alert's results and tracks the opening`() {
        // Stores alert-2 locally with keywords developer before the message names it.
        ScopeUtils.getInstance(SCDatabaseHelper::class.java).getDao<com.j256.ormlite.dao.Dao<Alert, String>, Alert>(Alert::class.java)
            .create(Alert().apply { id = "alert-2"; keywords = "developer" })

        deliver("type" to "multipleOffers", "alertId" to "alert-2", "offersCount" to "2", "message" to "2 new jobs", "notificationId" to "7")

        val notification = waitForNotification()
        // For multipleOffers the title is the app name. The lines pair each matching listing's
        // title and company.
        assertEquals("CWJobs", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(listOf("Android Developer Northwind Apps", "Kotlin Developer Northwind Apps"), notification.lines())

        val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, tap(notification)).setup().get()
        // The opening is tracked with the message's notificationId, 7, as notification.id.
        waitFor { reports.any { it.name == "Notification Opened" && it.data["notification.id"] == "7" } }
        // Two rows match developer, the same two listings shown in the lines.
        waitFor { results.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.job_search_result_list)?.adapter?.itemCount == 2 }
    }

    @Test
    fun `with the web result list on, the notification opens home's results and tracks the opening once`() {
        // Turns on the harmonized result list flag, so the tap opens home instead of the results
        // activity.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("debug_feature_harmonized_result_list", true).commit()
        ScopeUtils.getInstance(SCDatabaseHelper::class.java).getDao<com.j256.ormlite.dao.Dao<Alert, String>, Alert>(Alert::class.java)
            .create(Alert().apply { id = "alert-4"; keywords = "developer" })
        deliver("type" to "multipleOffers", "alertId" to "alert-4", "offersCount" to "2", "message" to "2 new jobs", "notificationId" to "9")

        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, tap(waitForNotification())).setup().get()
        waitFor { reports.any { it.name == "Notification Opened" && it.data["notification.id"] == "9" } }
        // Idling the main looper lets any duplicate report run before counting. The count of 1
        // therefore shows the opening was tracked once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reports.count { it.name == "Notification Opened" })
        // Home shows the results fragment as its only fragment.
        assertTrue(home.supportFragmentManager.fragments.single() is SCSearchResultParentFragment)
    }

    @Test
    fun `a notification's results opened again mark the listing opened there as seen, and a listing opened is indexed`() {
        ScopeUtils.getInstance(SCDatabaseHelper::class.java).getDao<com.j256.ormlite.dao.Dao<Alert, String>, Alert>(Alert::class.java)
            .create(Alert().apply { id = "alert-3"; keywords = "developer" })
        deliver("type" to "multipleOffers", "alertId" to "alert-3", "offersCount" to "2", "message" to "2 new jobs", "notificationId" to "8")
        val notification = waitForNotification()
        // A lambda, so each call reads the preference's current value.
        val seen = { app.getSharedPreferences(app.packageName + "_preferences", 0).getString("seenListings", "") }
        // Each call taps the same notification again and builds a new results activity. It waits
        // until the row at position is bound (waitFor returns the view holder) and clicks it.
        fun openResult(position: Int) {
            val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, tap(notification)).setup().get()
            waitFor { results.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.job_search_result_list)?.findViewHolderForAdapterPosition(position) }
                .itemView.performClick()
        }

        // Row 1 is listing 1003, the only id indexed after it opens.
        openResult(1)
        assertEquals(setOf("1003"), ScopeUtils.getInstance(SCAppIndexingRepositoryImpl::class.java).indexedListingIds)
        // Opening row 0 from a second results screen leaves seenListings holding 1001 alone.
        openResult(0)
        waitFor { seen() == "1001" }
    }

    @Test
    fun `a message of another type shows no notification and reaches no analytics`() {
        // promotion is not one of the message types that post a notification.
        deliver("type" to "promotion", "message" to "Hello")

        // Checked at once with no waiting, since nothing should be posted at all.
        assertTrue(notifications().isEmpty())
        assertTrue(reports.isEmpty())
    }

    @Test
    fun `the app's start makes a channel for each kind of notification, job recommendations too`() {
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associate { it.id to it.importance }

        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channels["job_recommendation"])
        // Exactly these five channels exist after start, and job_recommendation has default
        // importance.
        assertEquals(setOf("job_alerts", "recent_search", "tips_and_feedback", "job_recommendation", "synchronization"), channels.keys)
    }

    /** Hands the message to the service the manifest names for Firebase's messaging event, as the Firebase SDK does. */
    private fun deliver(vararg data: Pair<String, String>) {
        // Resolves the service by the Firebase messaging action within this package. single()
        // fails if no service, or more than one, declares it.
        val name = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        // Each message gets its own id from nanoTime. toIntent with the RECEIVE action gives the
        // intent form that handleIntent expects for a delivered message.
        service.handleIntent(RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m${System.nanoTime()}").setData(mapOf(*data)).build()
            .toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }

    private fun waitForNotification(): Notification {
        waitFor { notifications().isNotEmpty() }
        // single() fails if more than one non-summary notification was posted.
        return notifications().single()
    }

    /**
     * Reads the notification's text lines; !! fails if the notification has none.
     */
    private fun Notification.lines() = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map { it.toString() }

    /** Sends the notification's intent, which puts its screen on top of home, and gives the screen's intent. */
    private fun tap(notification: Notification): Intent {
        // The pending intent's first saved intent must be home, so the opened screen sits on top
        // of it.
        val home = shadowOf(notification.contentIntent).savedIntents.first()
        assertEquals("com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity", home.component?.className)
        notification.contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }
}
