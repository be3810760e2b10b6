/*
 * Drives home's search tab through Robolectric against a local backend server. It checks what the
 * results screen lists, which searches are stored, what the listing screen receives and how paging
 * loads more rows. Before each test, the first start is marked done in the default shared
 * preferences and the API host property is pointed at the server. The search helper types the
 * fields, clicks search, catches the intent home starts and builds the results activity from it.
 * It then waits until the first row is bound, and rows reads each row's title, company and
 * location joined by bars.
 */
package com.stepstone.base.screen.search

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import nk.ListingExtrasModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import scope.ScopeUtils
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import testing.startHome
import testing.waitFor

/** A search typed in home's search tab is stored and opens the results screen with the stand-in's listings. */
@RunWith(RobolectricTestRunner::class)
class SearchFromHomeTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // The flag is written with commit, which is synchronous, before any activity is built, so
        // the launch reads it.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `searches typed at home are stored and show the listings that match them`() {
        val home = startHome()

        val first = search(home, "developer", "")
        // The keyword developer matches two listings, in this order. Adding the location
        // manchester to java narrows the result to a single listing.
        assertEquals(listOf("Android Developer|Northwind Apps|London", "Kotlin Developer|Northwind Apps|Leeds"), rows(first))
        val second = search(home, "java", "manchester")
        assertEquals(listOf("Java Engineer|Harbour Systems|Manchester"), rows(second))

        val stored = ScopeUtils.getInstance(SCDatabaseHelper::class.java).getSearchObjectDao().queryForAll()
        // Each search is stored as one row in the order it was run. An empty location is kept as
        // an empty string after the bar.
        assertEquals(listOf("developer|", "java|manchester"), stored.map { "${it.keywords}|${it.location}" })
        assertEquals("MobileAppSearch", ScopeUtils.getInstance(SCSharedPreferencesRepository::class.java).getString("searchSource", ""))
    }

    @Test
    fun `an empty search is stored and lists every listing`() {
        val results = search(startHome(), "", "")

        // Blank keywords and location match all three listings of the data set, and the search is
        // still stored as one row.
        assertEquals(3, rows(results).size)
        assertEquals(1, ScopeUtils.getInstance(SCDatabaseHelper::class.java).getSearchObjectDao().countOf())
    }

    @Test
    fun `choosing a result opens the listing screen with the recent search and marks the listing seen`() {
        val results = search(startHome(), "kotlin", "")

        // Clicks row 0, which is the only match for kotlin.
        list(results).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The listing screen is started for a result, so it is read from the results activity's
        // started-activity queue.
        val started = shadowOf(results).nextStartedActivityForResult
        assertEquals("com.stepstone.feature.listingscreen.presentation.listing.ListingActivity", started.intent.component?.className)
        @Suppress("DEPRECATION")
        val extras = started.intent.getSerializableExtra("listingActivityExtrasModel") as ListingExtrasModel
        assertEquals(listOf("1003", "Kotlin Developer", "1"), listOf(extras.listingId, extras.listing?.title, extras.searchId))
        // Marking a listing seen happens asynchronously, so the seenListings preference is polled
        // until it holds the clicked id.
        waitFor { ScopeUtils.getInstance(SCSharedPreferencesRepository::class.java).getString("seenListings", "") == "1003" }
    }

    @Test
    fun `the list loads the next page of results when scrolled to its end`() {
        // Replaces the server with one that serves 55 generated listings from a temporary
        // directory, so the first page of 50 cannot hold them all.
        val dataDir = Files.createTempDirectory("backend")
        File(dataDir.toFile(), "listings.json").writeText(
            (1..55).joinToString(",", "[", "]") { """{"id": "$it", "title": "Developer $it", "companyName": "Acme", "location": "York"}""" }
        )
        backend.stop()
        backend = BackendServer.start(0, dataDir)
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        val list = list(search(startHome(), "developer", "york"))
        // The first page shows 50 of the 55 rows.
        assertEquals(50, list.adapter!!.itemCount)

        // Scrolling to the last loaded row, 49, triggers the next page. Its remaining 5 rows bring
        // the count to 55.
        list.scrollToPosition(49)
        waitFor { list.adapter!!.itemCount == 55 }
    }

    /** Types the search into the search tab, runs it and opens the results screen it starts. */
    private fun search(home: BottomNavigationActivity, keywords: String, location: String): SCJobSearchResultActivity {
        home.findViewById<EditText>(R.id.search_keywords)!!.setText(keywords)
        home.findViewById<EditText>(R.id.search_location)!!.setText(location)
        home.findViewById<TextView>(R.id.search_button)!!.performClick()
        var started: Intent? = null
        // Polls until home starts an activity. nextStartedActivity removes the intent from the
        // queue, so it is kept inside the same call.
        waitFor { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, started).setup().get()
        // Waits for rows and for row 0 to be bound, because rows() and clicks need view holders to
        // exist.
        waitFor { (list(results).adapter?.itemCount ?: 0) > 0 && list(results).findViewHolderForAdapterPosition(0) != null }
        return results
    }

    private fun list(results: Activity) = results.findViewById<RecyclerView>(R.id.job_search_result_list)!!

    private fun rows(results: Activity): List<String> {
        val list = list(results)
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.sc_list_item_offer_title, R.id.sc_list_item_offer_company, R.id.sc_list_item_offer_location)
                .joinToString("|") { row.findViewById<TextView>(it)!!.text }
        }
    }
}
