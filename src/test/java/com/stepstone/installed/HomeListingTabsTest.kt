/*
 * Checks home's my jobs and discover tabs against a backend built for each test from three
 * listings written to a temporary folder. Listings are saved and unsaved by tapping the star on a
 * built listing activity, or by writing favourites, the user and skills straight to the backend
 * with send(). The tab(), rows(), message() and openRow() helpers select a tab, wait for its list,
 * and read the rows or open the first one. The backend's address goes through a system property
 * that is cleared after each test.
 */
package com.stepstone.installed

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import nk.ListingExtrasModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import scope.ScopeUtils
import search.tracking.SCSearchAndListingTrackingInfo
import testing.signIn
import testing.startHome
import testing.waitFor

/**
 * Home's my jobs tab lists the listings saved from their stars, its discover tab the listings recommended
 * to a signed-in user, against the backend stand-in's listings of this test; each opens a listing.
 */
@RunWith(RobolectricTestRunner::class)
class HomeListingTabsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Listings 3001 to 3003 are the only ones the backend knows, so any other id, such as 3999,
     * counts as a listing that is gone.
     */
    private val dataDir = Files.createTempDirectory("backend").also {
        File(it.toFile(), "listings.json").writeText(
            """[
              {"id": "3001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London", "content": "<p>Kotlin</p>"},
              {"id": "3002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Leeds", "content": "<p>Java</p>"},
              {"id": "3003", "title": "Kotlin Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "York", "content": "<p>Server</p>"}
            ]"""
        )
    }
    /**
     * JUnit makes a new instance for each test, so each test gets its own folder and backend,
     * started as the instance is constructed.
     */
    private val backend = BackendServer.start(0, dataDir).also { System.setProperty("cwjobs.api.host", it.url() + "api/") }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    private fun home(): BottomNavigationActivity {
        // The first-start flag must be false before home starts, or the launch would lead to first
        // visit instead.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
        return startHome()
    }

    /** The tab's view once shown. */
    private fun BottomNavigationActivity.tab(id: Int): View {
        // Selecting the item switches the fragment, but only through a transaction that runs
        // later; executePendingTransactions runs it now, so the lookup finds the new fragment.
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = id
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentById(R.id.bottom_navigation_container)!!.requireView()
    }

    /**
     * Throws if the tab has no message view.
     */
    private fun View.message() = findViewById<TextView>(R.id.offer_list_message)!!.text.toString()

    /** The rows' titles, companies and locations once the list has the given number of rows. */
    private fun View.rows(count: Int): List<String> {
        val list = findViewById<RecyclerView>(R.id.offer_list)!!
        // The row count must match, and the last row must have a view holder, before rows are
        // read; with count 0 only the count is checked.
        waitFor { list.adapter!!.itemCount == count && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null) }
        // Each row is read as title|company|location, for example "Java Engineer|<its
        // company>|Leeds" for listing 3002.
        return (0 until count).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.sc_list_item_offer_title, R.id.sc_list_item_offer_company, R.id.sc_list_item_offer_location)
                .joinToString("|") { row.findViewById<TextView>(it)!!.text }
        }
    }

    private fun tapStar(listingId: String, saved: Boolean) {
        // The listing is opened for the given id through the app's own intent factory.
        val intent = ScopeUtils.getInstance(ListingScreenIntentFactory::class.java)
            .createListingIntent(listingId, null, SCSearchAndListingTrackingInfo("search"), null)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        // The save button is only clicked once the header is visible.
        waitFor { listing.findViewById<View>(R.id.listing_header)?.visibility == View.VISIBLE }
        listing.findViewById<View>(R.id.listing_header_save_button)!!.performClick()
        // Waits until the favourites held by the backend include the quoted id when saved is true,
        // or no longer include it when saved is false; the quotes keep 3001 from matching a longer
        // id.
        waitFor { URL(backend.url() + "api/favourites").readText().contains("\"$listingId\"") == saved }
    }

    /** The listing the first row opens. */
    @Suppress("DEPRECATION")
    private fun View.openRow(home: BottomNavigationActivity): String? {
        // Clicks the first row and expects home to start a listing; the listing id is read from
        // the listing's serializable extras.
        findViewById<RecyclerView>(R.id.offer_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ListingActivity::class.java.name, opened.component?.className)
        return (opened.getSerializableExtra("listingActivityExtrasModel") as ListingExtrasModel).listingId
    }

    @Test
    fun `my jobs lists the listings saved from their stars, without one unsaved, and says when there are none`() {
        val home = home()
        val empty = home.tab(R.id.bottom_navigation_tab_my_jobs)
        waitFor { empty.message() == app.getString(R.string.my_jobs_empty) }

        tapStar("3001", saved = true)
        tapStar("3002", saved = true)
        // Rows follow the order the listings were starred: 3001, then 3002.
        assertEquals(listOf("Android Developer|Northwind Apps|London", "Java Engineer|Harbour Systems|Leeds"), home.tab(R.id.bottom_navigation_tab_my_jobs).rows(2))
        tapStar("3001", saved = false)
        // The tab is selected again and its view looked up once more before the remaining rows are
        // read.
        val myJobs = home.tab(R.id.bottom_navigation_tab_my_jobs)
        assertEquals(listOf("Java Engineer|Harbour Systems|Leeds"), myJobs.rows(1))
        assertEquals("3002", myJobs.openRow(home))
    }

    @Test
    fun `my jobs leaves out a saved listing that is gone, and with none left says there are none`() {
        val home = home()
        // The favourites are replaced directly: 3999 is not one of the listings, so only 3002 can
        // be listed.
        send("PUT", "favourites", """[{"listingId": "3999", "dateSaved": 1}, {"listingId": "3002", "dateSaved": 2}]""")
        assertEquals(listOf("Java Engineer|Harbour Systems|Leeds"), home.tab(R.id.bottom_navigation_tab_my_jobs).rows(1))
        // With only the missing listing saved, the tab must fall back to its empty message.
        send("PUT", "favourites", """[{"listingId": "3999", "dateSaved": 1}]""")
        val none = home.tab(R.id.bottom_navigation_tab_my_jobs)
        waitFor { none.message() == app.getString(R.string.my_jobs_empty) }
    }

    @Test
    fun `discover lists the listings matching a signed-in user's skills, leaving out saved ones, and opens one`() {
        val home = home()
        signIn(backend, "ann@example.org")
        // The backend is given the user, a kotlin skill and 3003 as saved; the test expects only
        // 3001, since 3003 is saved and so left out.
        send("PUT", "user", """{"id": "u1", "firstName": "Ann", "lastName": "Lee", "email": "ann@example.org"}""")
        send("PUT", "skills/kotlin", """{"slug": "kotlin", "name": "Kotlin"}""")
        send("PUT", "favourites", """[{"listingId": "3003", "dateSaved": 1}]""")
        val discover = home.tab(R.id.bottom_navigation_tab_discover)
        assertEquals(listOf("Android Developer|Northwind Apps|London"), discover.rows(1))
        assertEquals("3001", discover.openRow(home))
    }

    @Test
    fun `discover asks a signed-out user to sign in`() {
        val home = home()
        val discover = home.tab(R.id.bottom_navigation_tab_discover)
        assertEquals(app.getString(R.string.discover_sign_in_message), discover.message())
        discover.findViewById<View>(R.id.discover_sign_in)!!.performClick()
        val signIn = shadowOf(home).nextStartedActivity
        // The sign-in button starts an intent whose data ends in a login path segment.
        assertEquals("login", signIn.data?.lastPathSegment)
    }

    /**
     * Writes json to the backend's api path with the given method; reading responseCode sends the
     * request, and anything but 200 fails the test.
     */
    private fun send(method: String, path: String, json: String) =
        (URL(backend.url() + "api/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
            assertEquals(200, responseCode)
        }
}
