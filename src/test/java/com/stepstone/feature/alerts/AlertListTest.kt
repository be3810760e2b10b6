/*
 * Opens home's alerts tab against a local backend whose data starts as an empty temporary
 * directory. It drives the tab through its views to create, list, open and delete an alert, reject
 * blank keywords and survive being left during a load. Both the API and push hosts point at the
 * server. Setup switches tabs and runs the fragment transaction so the tab's views exist before
 * any test reads them. The message and alerts helpers read the status text and the list's rows.
 */
package com.stepstone.feature.alerts

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.search.SearchType
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import testing.waitFor

/** The alerts tab creates an alert from a search, lists the alerts from the backend, opens one as results and deletes one. */
@RunWith(RobolectricTestRunner::class)
class AlertListTest {

    private lateinit var backend: BackendServer
    private lateinit var home: BottomNavigationActivity

    @Before
    fun openAlertsTab() {
        // An empty directory, so the tab first shows that there are no alerts.
        backend = BackendServer.start(0, Files.createTempDirectory("backend"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        System.setProperty("cwjobs.pns.host", backend.url() + "pns/")
        home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bottom_navigation_tab_alerts
        home.supportFragmentManager.executePendingTransactions()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
        System.clearProperty("cwjobs.pns.host")
    }

    private fun message() = home.findViewById<TextView>(R.id.alerts_message)!!.text.toString()

    private fun alerts() = home.findViewById<LinearLayout>(R.id.alerts_list)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun createAlert(keywords: String, location: String) {
        home.findViewById<EditText>(R.id.create_alert_keywords)!!.setText(keywords)
        home.findViewById<EditText>(R.id.create_alert_location)!!.setText(location)
        home.findViewById<View>(R.id.create_alert_button)!!.performClick()
    }

    @Test
    fun `an alert is created, listed, opened as results and deleted`() {
        // Waiting for the empty-list message means the first load is done before an alert is
        // created.
        waitFor { message() == "No job alerts yet." }
        createAlert("Java developer", "Leeds")
        waitFor { alerts().size == 1 }
        val row = alerts().single()
        assertEquals("Alert created: Java developer in Leeds", message())
        assertEquals("Java developer in Leeds", row.findViewById<TextView>(R.id.alert_title)!!.text.toString())

        row.performClick()
        // peek leaves the intent in the queue for the next line to take.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val results = shadowOf(home).nextStartedActivity
        assertEquals(SCJobSearchResultActivity::class.java.name, results.component?.className)
        // Opening an alert starts the results screen with search type ALERT and the alert's id as
        // searchId.
        assertEquals(SearchType.ALERT, results.getSerializableExtra("searchType"))
        val alertId = results.getStringExtra("searchId")!!

        row.findViewById<View>(R.id.alert_delete)!!.performClick()
        waitFor { alerts().isEmpty() }
        // A 404 for the alert's id on the push host shows that the delete reached the server.
        assertEquals(404, (java.net.URL(backend.url() + "pns/alerts/" + alertId).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    @Test
    fun `leaving the tab while its alerts load does not crash`() {
        // The tab opens again against an alerts host that holds its answer until the tab has been left.
        val held = ServerSocket(0).apply { soTimeout = 10_000 }
        System.setProperty("cwjobs.pns.host", "http://localhost:${held.localPort}/pns/")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Switching away and back makes the tab load again, this time from the held socket.
        tabs.selectedItemId = R.id.bottom_navigation_tab_search
        tabs.selectedItemId = R.id.bottom_navigation_tab_alerts
        home.supportFragmentManager.executePendingTransactions()
        val request = held.accept()
        val reader = request.getInputStream().bufferedReader()
        // The request's first line must be the alerts GET.
        assertEquals(true, reader.readLine().startsWith("GET /pns/alerts"))
        // Reads the headers up to the blank line that ends them, so the whole request is consumed
        // before answering.
        while (reader.readLine().isNotEmpty()) Unit
        // A crash of the main thread is handed to its uncaught-exception handler, which ends the app.
        val thread = Thread.currentThread()
        val appEnd = thread.uncaughtExceptionHandler
        var crash: Throwable? = null
        // Records a crash instead of handing it to the previous handler; the finally block puts
        // that handler back.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            // Leaves the tab before the answer is written, so the answer arrives after the tab is
            // gone.
            tabs.selectedItemId = R.id.bottom_navigation_tab_search
            home.supportFragmentManager.executePendingTransactions()
            // The answer is an empty JSON array, 2 bytes long as Content-Length says, and the
            // connection is then closed.
            request.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 2\r\nConnection: close\r\n\r\n[]".toByteArray())
            request.close()
            // The answer reaches the app's main thread well within two seconds.
            val end = System.currentTimeMillis() + 2_000
            // Runs the main looper in 20 ms steps for up to 2 s, and stops early once a crash is
            // recorded.
            while (crash == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        } finally {
            thread.uncaughtExceptionHandler = appEnd
            held.close()
        }
        assertEquals(null, crash)
    }

    @Test
    fun `an alert with blank keywords is not created`() {
        waitFor { message() == "No job alerts yet." }
        createAlert("  ", "Leeds")
        // Two spaces count as blank keywords, so a prompt is shown instead of an alert being
        // created.
        assertEquals("Enter what you are looking for to create an alert.", message())
        // Waits, then drains the main looper, so any late creation would show up before the row
        // count is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, alerts().size)
    }
}
