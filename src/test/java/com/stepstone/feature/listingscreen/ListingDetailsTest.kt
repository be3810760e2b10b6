/*
 * Checks what an opened listing shows and reports beyond its own text: the recruiter contact,
 * similar listings, the map link from its coordinates, the save star kept on the backend, and the
 * applied state after a harmonized apply. Each listing is opened from the intent the search
 * results build, against a BackendServer created by WebScreens over two listings written for this
 * test. The API host property is set as soon as the backend exists and cleared after each test.
 * Reports are read from the analytics reporter, so the tests that check them turn the statistics
 * preference on before opening a listing.
 */
package com.stepstone.feature.listingscreen

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import bridge.JavascriptBridge
import com.stepstone.base.R
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import java.io.File
import java.net.URL
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils
import search.tracking.SCSearchAndListingTrackingInfo
import testing.loaded
import testing.openListing
import testing.signIn
import testing.waitFor
import webscreens.WebScreens

/**
 * What the listing's presenter joins to the details (recruiter contact, similar listings, the map,
 * the save star, the applied state) and reports, from the listing intent the results build, against the
 * backend stand-in's listings of this test.
 */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsTest {

    /**
     * WebScreens takes this rule, which is used to drive the harmonized apply web view.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The first listing has coordinates and recruiter details, the second has neither, so each
     * feature is checked both with and without its data.
     */
    private val dataDir = Files.createTempDirectory("backend").also {
        File(it.toFile(), "listings.json").writeText(
            """[
              {"id": "2001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London",
               "latitude": 51.5, "longitude": -0.12, "content": "<p>Kotlin</p>", "applyType": "native",
               "recruiterDetails": {"name": "Ann Lee", "email": "ann@northwind.example", "phone": "020 7946 0000"}},
              {"id": "2002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Leeds",
               "content": "<p>Java</p>", "applyType": "native"}
            ]"""
        )
    }
    private val screens = WebScreens(compose, dataDir)
    /**
     * The property is set when the field is initialized, right after WebScreens has started the
     * server.
     */
    private val backend = screens.backend.also { System.setProperty("cwjobs.api.host", it.url() + "api/") }
    /**
     * A getter, so every read returns the reporter's current list.
     */
    private val reports get() = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    private fun open(listingId: String) = openListing(listingId).loaded()

    /**
     * Must run before the listing opens, so the view it reports is recorded.
     */
    private fun statisticsOn() = screens.app.getSharedPreferences(screens.app.packageName + "_preferences", 0).edit()
        .putBoolean("appStatisticsEnabled", true).commit()

    /**
     * Reads what the backend currently holds for an API path, as raw text.
     */
    private fun held(path: String) = URL(backend.url() + "api/" + path).readText()

    /**
     * Returns null when the view is not visible, so a hidden block reads as null, not as its stale
     * text.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun `an opened listing shows its recruiter contact and similar listings and is reported viewed`() {
        statisticsOn()
        val listing = open("2001")
        // The recruiter's name, email and phone are shown one per line.
        assertEquals("Ann Lee\nann@northwind.example\n020 7946 0000", listing.text(R.id.listing_recruiter))
        val similar = listing.findViewById<android.view.ViewGroup>(R.id.listing_details_recommendations)!!
        // The only other listing is the one similar listing expected.
        waitFor { similar.childCount == 1 }
        assertEquals("Java Engineer", (similar.getChildAt(0) as TextView).text.toString())
        assertTrue(reports.any { it.name == "Listing Viewed" && it.data["listing.id"] == "2001" })

        // The second listing has no recruiter details, so the block is hidden.
        assertNull(open("2002").text(R.id.listing_recruiter))
    }

    @Test
    fun `the location tap asks for the location, then shows the listing's coordinates on the map, if it has any`() {
        /** The maps the tap opens once the location request is answered. */
        fun mapsOpened(listingId: String): List<String> = open(listingId).run {
            // The tap first opens the location settings; a cancelled answer is enough for the map
            // to open next.
            findViewById<View>(R.id.listing_header_location)!!.performClick()
            val request = shadowOf(this).nextStartedActivityForResult.intent
            assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", request.action)
            shadowOf(this).receiveResult(request, Activity.RESULT_CANCELED, null)
            // generateSequence stops at the first null, when no started activity is left, and
            // starts without a data URI are dropped.
            generateSequence { shadowOf(this).nextStartedActivity }.mapNotNull { it.dataString }.toList()
        }
        // The geo URI carries the listing's latitude and longitude both as the position and as the
        // query; a listing without coordinates opens no map.
        assertEquals(listOf("geo:51.5,-0.12?q=51.5,-0.12"), mapsOpened("2001"))
        assertEquals(emptyList<String>(), mapsOpened("2002"))
    }

    @Test
    fun `the star saves the listing, a reopened listing shows it saved and a second tap unsaves it`() {
        // Not activated on first open; a tap must store a favourite entry with this listing's id
        // on the backend.
        val star = open("2001").findViewById<View>(R.id.listing_header_save_button)!!
        assertFalse(star.isActivated)
        star.performClick()
        waitFor { held("favourites").contains("\"listingId\":\"2001\"") }

        // A fresh open reads the saved state from the backend; a tap on it must leave the
        // favourites list empty.
        val reopened = open("2001").findViewById<View>(R.id.listing_header_save_button)!!
        assertTrue(reopened.isActivated)
        reopened.performClick()
        waitFor { held("favourites") == "[]" }
    }

    @Test
    fun `after a harmonized apply that ends finished the listing and its button show it applied and the result is reported`() {
        statisticsOn()
        // The user is signed in before the listing opens; the Apply press's intent is built here
        // into the harmonized apply activity.
        signIn(backend, "ann@example.org")
        val listing = open("2001")
        listing.findViewById<View>(R.id.sc_component_bottom_apply_now_button)!!.performClick()
        val request = shadowOf(listing).nextStartedActivityForResult.intent
        // The web app's end-of-flow message is posted straight into the JavaScript interface
        // registered under this name, as the page would post it.
        val apply = Robolectric.buildActivity(HarmonizedApplyActivity::class.java, request).setup().get()
        (shadowOf(screens.webView(apply)).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as JavascriptBridge)
            .postMessage("""{"eventName": "flowEnded", "data": {"applicationType": "internal", "applicationMethod": "form"}}""")
        // Waits until the apply screen is finishing and the backend's apply status for the listing
        // reads FINISHED.
        screens.idleUntil { apply.isFinishing && held("listings/2001/applyStatus").contains("FINISHED") }

        // Results are not passed between activities automatically, so the apply screen's result
        // code and intent go to the listing here.
        shadowOf(listing).receiveResult(request, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        waitFor { listing.text(R.id.listing_header_applied_date) == "Applied" }
        assertEquals("Applied", listing.text(R.id.sc_component_bottom_apply_now_button))
        // The report is matched on result.code equal to the string form of RESULT_CANCELED, which
        // is 0.
        assertTrue(reports.any { it.name == "Apply Result" && it.data["result.code"] == "${Activity.RESULT_CANCELED}" })
    }
}
