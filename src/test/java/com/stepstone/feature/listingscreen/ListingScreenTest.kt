/*
 * Tests the listing screen under Robolectric against a local BackendServer whose listings come
 * from a JSON file written before each test. Each test opens ListingActivity by id through
 * openListing, waits for it with loaded, and then checks header views, toolbar menu actions or the
 * intents the activity started. The backend, its data directory and the API host system property
 * are shared by the helpers and tests, so startBackend must run before a test and stopBackend
 * after it. The sign-in tests use signIn before opening a listing, so the screen sees a logged-in
 * session from its start.
 */
package com.stepstone.feature.listingscreen

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.Toolbar
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.R
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import java.io.File
import android.widget.ImageView
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** The listing screen, opened with the intent the results screen builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListingScreenTest {

    /** Ends the compositions of the apply sheets this test opens (the rule disposes its recomposers). */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test method, so every test gets its own temporary data
     * directory and its own server.
     */
    private val dataDir = Files.createTempDirectory("backend")
    private lateinit var backend: BackendServer

    /**
     * Gives the ISO date of today moved by offset days; for example day(-10) is the date ten days
     * ago. Dates are relative to the run day, so the deadline windows checked below hold on any
     * day.
     */
    private fun day(offset: Int) = java.time.LocalDate.now().plusDays(offset.toLong()).toString()

    @Before
    fun startBackend() {
        // Each listing covers one case. 1001 has a far expiry (60 days), a logo, labels, a sector
        // and a native apply. 1002 expires in 3 days and has a salary and coordinates. 1003 has no
        // expiry and an apply URL on the loopback host. 1004 expires in 1 day.
        File(dataDir.toFile(), "listings.json").writeText(
            """[
              {"id": "1001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London",
               "companyLogoUrl": "logos/northwind.png",
               "datePosted": "${day(-10)}", "dateExpire": "${day(60)}", "sector": "IT", "employmentType": "Permanent",
               "listingLabels": ["EASY_APPLY"], "content": "<p>Kotlin</p>", "applyType": "native"},
              {"id": "1002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Manchester",
               "latitude": 53.48, "longitude": -2.24,
               "datePosted": "${day(-20)}", "dateExpire": "${day(3)}", "salary": "£50,000", "applyType": "external",
               "applyURL": "https://jobs.example.org/apply/1002"},
              {"id": "1003", "title": "Kotlin Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "Leeds",
               "datePosted": "${day(-1)}", "applyType": "external", "applyURL": "http://127.0.0.1/apply/1003"},
              {"id": "1004", "title": "QA Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "York",
               "datePosted": "${day(-30)}", "dateExpire": "${day(1)}", "applyType": "native"}
            ]"""
        )
        File(dataDir.toFile(), "logos").mkdir()
        // The logo is copied from a path relative to the working directory, so the tests must run
        // from the module root.
        File("stubs/backend/data/logos/northwind.png").copyTo(File(dataDir.toFile(), "logos/northwind.png"))
        // Port 0 lets the server take a free port, so the API host is read from url() only after
        // the start.
        backend = BackendServer.start(0, dataDir)
        // Every listing request goes to this server only while the property points at it.
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        // The property is cleared so that a later test class does not reach this stopped server.
        System.clearProperty("cwjobs.api.host")
    }


    /**
     * Returns the text only while the view is visible and null otherwise, so assertNull below
     * means hidden. The !! fails the test if the view is missing from the layout.
     */
    private fun ListingActivity.text(id: Int) = findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun `a listing opens with its header filled from the stand-in, and a second listing shows its own`() {
        val first = openListing("1001").loaded()
        assertEquals("Android Developer", first.text(R.id.listing_header_job_title))
        assertEquals("Northwind Apps", first.text(R.id.listing_header_company_name))
        assertEquals("London", first.text(R.id.listing_header_location))
        assertTrue(first.text(R.id.listing_header_date)!!.startsWith("Posted "))
        assertEquals("IT", first.text(R.id.listing_header_sector))
        assertEquals("Permanent", first.text(R.id.listing_header_employment_type))
        assertTrue(first.findViewById<ResultListLabelsContainer>(R.id.listing_labels)!!.hasLabel("EASY_APPLY"))
        assertEquals("Apply now", first.findViewById<TextView>(R.id.sc_component_bottom_apply_now_button)!!.text.toString())
        // The logo is fetched from the server's logos path after the header text is shown, so the
        // test polls until the image view has a drawable.
        waitFor { first.findViewById<ImageView>(R.id.listing_header_logo)!!.drawable != null }

        // recreate() destroys the activity and builds it again from the same intent, so the header
        // must be filled again after a recreation.
        val recreated = Robolectric.buildActivity(ListingActivity::class.java, first.intent).setup().recreate().get().loaded()
        assertEquals("Android Developer", recreated.text(R.id.listing_header_job_title))

        val second = openListing("1002").loaded()
        assertEquals("Java Engineer", second.text(R.id.listing_header_job_title))
        assertEquals("Harbour Systems", second.text(R.id.listing_header_company_name))
        assertEquals("£50,000", second.text(R.id.listing_header_salary))
    }

    @Test
    fun `the header shows each field only with a value, dates only with all of them, and the deadline call to action in its last week`() {
        val farDeadline = openListing("1001").loaded()
        assertNull(farDeadline.text(R.id.listing_header_date_cta))
        assertNull(farDeadline.text(R.id.listing_header_salary))
        // 1001 has no latitude or longitude, so its location view is disabled; 1002 has
        // coordinates and the same view is enabled.
        assertFalse(farDeadline.findViewById<View>(R.id.listing_header_location)!!.isEnabled)

        val nearDeadline = openListing("1002").loaded()
        // 1002 expires at day(3), which is within the last week, so the call to action counts the
        // days left and takes this colour.
        assertEquals("3 days left to apply", nearDeadline.text(R.id.listing_header_date_cta))
        assertEquals(0xFFE65100.toInt(), nearDeadline.findViewById<TextView>(R.id.listing_header_date_cta)!!.currentTextColor)
        assertNull(nearDeadline.text(R.id.listing_header_sector))
        assertNull(nearDeadline.text(R.id.listing_header_employment_type))
        assertTrue(nearDeadline.findViewById<View>(R.id.listing_header_location)!!.isEnabled)

        val lastDay = openListing("1004").loaded()
        // 1004 expires at day(1), yet the text is "Last day to apply", and its colour differs from
        // the 3-day case.
        assertEquals("Last day to apply", lastDay.text(R.id.listing_header_date_cta))
        assertEquals(0xFFC62828.toInt(), lastDay.findViewById<TextView>(R.id.listing_header_date_cta)!!.currentTextColor)

        // 1003 has a posting date but no dateExpire, so neither the date line nor the call to
        // action is shown.
        val noDeadline = openListing("1003").loaded()
        assertNull(noDeadline.text(R.id.listing_header_date))
        assertNull(noDeadline.text(R.id.listing_header_date_cta))
    }

    @Test
    fun `share starts a chooser with the listing's texts`() {
        val activity = openListing("1002").loaded()
        // performIdentifierAction runs the item's handler as a tap on the share item would.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sc_menu_listing_share, 0)

        // nextStartedActivity removes and returns the oldest intent that Robolectric recorded for
        // this activity.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Java Engineer", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Harbour Systems", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `an unknown listing id shows the generic error`() {
        // There is no loaded() here because 9999 is not in listings.json and the screen never gets
        // a listing.
        val activity = openListing("9999")
        // Scans the whole view tree, since the error text can sit in any view.
        waitFor { activity.window.decorView.findText(app.getString(R.string.generic_error)) }
    }

    /**
     * Searches depth first: a view matches if it is a TextView with exactly this text, or if it is
     * a group with any matching descendant.
     */
    private fun View.findText(text: String): Boolean =
        (this as? TextView)?.text?.toString() == text ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findText(text) })

    /**
     * Clicks the apply button and returns the bottom apply component; also keeps the component as
     * the result while running the click.
     */
    private fun ListingActivity.applyNow() = findViewById<BottomApplyNowComponent>(R.id.sc_listing_fragment_bottom_sheet_view)!!.also {
        findViewById<View>(R.id.sc_component_bottom_apply_now_button)!!.performClick()
    }

    /**
     * Collects every WebView in the tree; a view that is neither a WebView nor a group gives an
     * empty list.
     */
    private fun View.webViews(): List<WebView> = (this as? WebView)?.let { listOf(it) }
        ?: (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).webViews() } }.orEmpty()

    /** The page the apply sheet's web view was given after a tap on apply. */
    private fun ListingActivity.webApplyPage(): String {
        applyNow()
        // The sheet's web view gets its URL after the click, so the test polls until some web view
        // has loaded one, then returns the first such URL.
        waitFor { window.decorView.webViews().any { shadowOf(it).lastLoadedUrl != null } }
        return window.decorView.webViews().firstNotNullOf { shadowOf(it).lastLoadedUrl }
    }

    @Test
    fun `apply leads a logged-out user to login, except for a native apply`() {
        // 1002 has an external apply, so a logged-out user is sent to login first.
        val activity = openListing("1002").loaded()
        activity.applyNow()

        // nextStartedActivityForResult holds the intent together with its request code; login is
        // started for a result.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, login.intent.action)
        assertEquals("login", login.intent.data?.lastPathSegment)
        @Suppress("DEPRECATION")
        assertEquals(SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet, login.intent.getParcelableExtra<SCLoginFlowEntryPoint>("entryPoint"))

        // A native apply has its login wall moved (SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY on): it opens apply at once.
        val native = openListing("1001").loaded()
        // 1001 is native, so apply opens at once with the listing id and no login.
        native.applyNow()
        assertEquals("1001", shadowOf(native).nextStartedActivityForResult.intent.getStringExtra("applyId"))
    }

    @Test
    fun `apply for a logged-in user opens harmonized apply, or the web page in the apply sheet with auth headers only for a trusted host`() {
        // The session is set before the listing opens, so apply sees a logged-in user.
        signIn(backend, "ann@example.org")
        val native = openListing("1001").loaded()
        native.applyNow()
        val harmonized = shadowOf(native).nextStartedActivityForResult.intent
        assertEquals("com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity", harmonized.component?.className)
        assertEquals("1001", harmonized.getStringExtra("applyId"))
        // Back from apply the screen hands the result to its listing, which loads again.
        val listings = File(dataDir.toFile(), "listings.json")
        // Renaming the title in the data file lets the test see whether the listing was requested
        // again after apply returns.
        listings.writeText(listings.readText().replace("Android Developer", "Android Developer II"))
        // Hands RESULT_OK for the harmonized apply intent back to the activity; the new title can
        // only come from a fresh request to the server.
        shadowOf(native).receiveResult(harmonized, Activity.RESULT_OK, null)
        waitFor { native.text(R.id.listing_header_job_title) == "Android Developer II" }

        // The headers reach the page as its cookies, set secure (given out for https only).
        assertEquals("http://127.0.0.1/apply/1003", openListing("1003").loaded().webApplyPage())
        val accessToken = ScopeUtils.getInstance(SCSessionUtil::class.java).getAccessToken()
        // The cookie string holds the current access token as a bearer Authorization value and the
        // API key, in this order.
        assertEquals("Authorization=Bearer $accessToken; ApiKey=cwjobs-android", CookieManager.getInstance().getCookie("https://127.0.0.1"))

        // 1002 applies on an outside host. After its page loads, the loopback cookies are gone
        // too, and none were set for the outside host.
        assertEquals("https://jobs.example.org/apply/1002", openListing("1002").loaded().webApplyPage())
        assertNull(CookieManager.getInstance().getCookie("https://127.0.0.1"))
        assertNull(CookieManager.getInstance().getCookie("https://jobs.example.org"))
    }

    @Test
    fun `the cover-letter menu asks a logged-out user to log in and opens the generator for a logged-in one`() {
        val loggedOut = openListing("1001").loaded()
        loggedOut.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_listing_cover_letter_generator, 0)
        val login = shadowOf(loggedOut).nextStartedActivityForResult
        // The request code of login from the cover-letter menu is checked as the plain value 72.
        assertEquals(72, login.requestCode)
        @Suppress("DEPRECATION")
        assertEquals(SCLoginFlowEntryPoint.LoginWithSocialButtons.CoverLetterGeneratorFromListing, login.intent.getParcelableExtra<SCLoginFlowEntryPoint>("entryPoint"))

        signIn(backend, "ann@example.org")
        val loggedIn = openListing("1001").loaded()
        loggedIn.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_listing_cover_letter_generator, 0)
        val generator = shadowOf(loggedIn).nextStartedActivityForResult.intent
        assertEquals("com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity", generator.component?.className)
        assertEquals("Cover letter - Android Developer", generator.getStringExtra("coverLetterTitle"))
        // The job data carries the description with its HTML stripped: "<p>Kotlin</p>" from
        // listings.json arrives as "Kotlin".
        assertEquals(jobdata.CoverLetterJobData("Android Developer", "Kotlin", "Northwind Apps", "1001"), generator.getSerializableExtra("jobInfo"))
    }
}
