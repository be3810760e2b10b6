package com.stepstone.feature.listingscreen

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.R
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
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
import search.tracking.SCSearchAndListingTrackingInfo

/** J10-J12: the listing screen, opened with the intent the results screen builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListingScreenTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dataDir = Files.createTempDirectory("backend")
    private lateinit var backend: BackendServer

    private fun day(offset: Int) = java.time.LocalDate.now().plusDays(offset.toLong()).toString()

    @Before
    fun startBackend() {
        File(dataDir.toFile(), "listings.json").writeText(
            """[
              {"id": "1001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London",
               "datePosted": "${day(-10)}", "dateExpire": "${day(60)}", "sector": "IT", "employmentType": "Permanent",
               "listingLabels": ["EASY_APPLY"], "content": "<p>Kotlin</p>", "applyType": "native"},
              {"id": "1002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Manchester",
               "datePosted": "${day(-20)}", "dateExpire": "${day(3)}", "salary": "£50,000", "applyType": "external",
               "applyURL": "https://jobs.example.org/apply/1002"},
              {"id": "1003", "title": "Kotlin Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "Leeds",
               "datePosted": "${day(-1)}", "applyType": "external", "applyURL": "http://127.0.0.1/apply/1003"}
            ]"""
        )
        backend = BackendServer.start(0, dataDir)
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    private fun open(listingId: String): ListingActivity {
        val intent = ScopeUtils.getInstance(ListingScreenIntentFactory::class.java)
            .createListingIntent(listingId, null, SCSearchAndListingTrackingInfo("search"), null)
        return Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun ListingActivity.text(id: Int) = findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun ListingActivity.loaded() = apply { waitUntil { findViewById<View>(R.id.listing_header)?.visibility == View.VISIBLE } }

    @Test
    fun `a listing opens with its header filled from the stand-in, and a second listing shows its own`() {
        val first = open("1001").loaded()
        assertEquals("Android Developer", first.text(R.id.listing_header_job_title))
        assertEquals("Northwind Apps", first.text(R.id.listing_header_company_name))
        assertEquals("London", first.text(R.id.listing_header_location))
        assertTrue(first.text(R.id.listing_header_date)!!.startsWith("Posted "))
        assertEquals("IT", first.text(R.id.listing_header_sector))
        assertEquals("Permanent", first.text(R.id.listing_header_employment_type))
        assertTrue(first.findViewById<ResultListLabelsContainer>(R.id.listing_labels)!!.hasLabel("EASY_APPLY"))
        assertEquals("Apply now", first.findViewById<TextView>(R.id.sc_component_bottom_apply_now_button)!!.text.toString())

        val second = open("1002").loaded()
        assertEquals("Java Engineer", second.text(R.id.listing_header_job_title))
        assertEquals("Harbour Systems", second.text(R.id.listing_header_company_name))
        assertEquals("£50,000", second.text(R.id.listing_header_salary))
    }
}
