/*
 * Drives harmonized apply end to end under Robolectric against a local backend that serves a
 * per-test copy of the listings. Each test opens a listing through the app's intent factory and
 * taps apply. It then posts JSON messages straight into the web view's registered bridge, acting
 * as the page would. Finally it checks analytics reports, the apply status the backend holds, the
 * activities started and what they show. Work crosses threads and frames, so results are polled.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources2.R
import bridge.JavascriptBridge
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import java.io.File
import java.net.URL
import java.time.Duration
import java.nio.file.Files
import model.JobListing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import scope.ScopeUtils
import search.tracking.SCSearchAndListingTrackingInfo
import webscreens.WebScreens

/**
 * Harmonized apply opened from a listing's apply button, for a signed-in user, against the
 * backend stand-in's listings (1001, 1002, 1003): the harmonized site's apply flow in a sheet, driven by
 * the page's messages through the bridge the web view registers (Robolectric's WebView runs no script);
 * apply complete's search for similar jobs; the listing's own web apply sheet ends in the same flow.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedApplyTest {

    /**
     * An empty rule: it gives the tests compose's clock and idling for activities they build
     * themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new instance per test, so each test gets its own directory, and one that
     * rewrites listings.json leaves the others untouched.
     */
    private val dataDir = Files.createTempDirectory("backend")
    private val listings = File("stubs/backend/data/listings.json").copyTo(File(dataDir.toFile(), "listings.json"))
    private val screens = WebScreens(compose, dataDir)
    private val backend = screens.backend

    @Before
    fun start() {
        // Points the app's API host at the local backend before sign-in sends anything.
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        screens.signIn()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    /**
     * Returns the listing only once its header view is visible.
     */
    private fun openListing(listingId: String): Activity {
        val intent = ScopeUtils.getInstance(ListingScreenIntentFactory::class.java)
            .createListingIntent(listingId, null, SCSearchAndListingTrackingInfo("search"), null)
        return Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
            .also { listing -> waitFor { listing.findViewById<View>(com.stepstone.base.R.id.listing_header)?.visibility == View.VISIBLE } }
    }

    private fun applyNow(listing: Activity): Activity {
        listing.findViewById<View>(com.stepstone.base.R.id.sc_component_bottom_apply_now_button)!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a later read sees the
        // next one.
        val intent: Intent = shadowOf(listing).nextStartedActivity
        return Robolectric.buildActivity(HarmonizedApplyActivity::class.java, intent).setup().get()
    }

    /**
     * Polls every 20 ms of real time for up to 10 s, then throws "Timed out". Each round also
     * advances the main looper by 20 ms and compose by one frame, so delayed posts move on while
     * background work runs for real.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
            // Both clocks go on, the main looper's and compose's (compose's idling would run only what is due now).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.mainClock.advanceTimeByFrame()
        }
    }

    /**
     * Robolectric's shadow returns the object the web view registered under this name, so calling
     * postMessage on it acts as the page's script would.
     */
    private fun page(apply: Activity) = shadowOf(screens.webView(apply))
        .getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as JavascriptBridge

    private fun JavascriptBridge.finishFlow() =
        postMessage("""{"eventName": "flowEnded", "data": {"applicationType": "internal", "applicationMethod": "form"}}""")

    /**
     * Keeps only the two flow events, in report order, so assertions compare exact sequences.
     */
    private fun flowReports() = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports.map { it.name }
        .filter { it == "harmonizedapply.started" || it == "harmonizedapply.completed" }

    /**
     * Any failure, such as a 404, gives an empty string, so waitFor keeps polling instead of
     * throwing.
     */
    private fun held(path: String) = runCatching { URL(backend.url() + "api/" + path).readText() }.getOrDefault("")

    @Test
    fun finishingTheApplyPageSendsFinishedAndApplyCompleteShowsRecommendations() {
        val disclaimer = applyNow(openListing("1001"))
        // The loaded URL carries the listing id and fixed query parameters: mobile_app source,
        // en-US locale and consent given.
        assertEquals("${screens.host}/job/1001/application/redirection?source=mobile_app&locale=en-US&consentGiven=true",
            shadowOf(screens.webView(disclaimer)).lastLoadedUrl)
        // The cookie is looked up under the https form of the host.
        assertEquals(screens.sessionCookie, CookieManager.getInstance().getCookie(screens.host.replace("http:", "https:")))
        page(disclaimer).postMessage("""{"eventName": "flowStarted", "data": {"applicationType": "internal"}}""")
        compose.waitForIdle()
        assertFalse(disclaimer.isFinishing)
        assertEquals(listOf("harmonizedapply.started"), flowReports())
        page(disclaimer).finishFlow()
        // Finishing can follow later looper or compose work, so it is polled rather than asserted
        // at once.
        waitFor { disclaimer.isFinishing }
        assertEquals(listOf("harmonizedapply.started", "harmonizedapply.completed"), flowReports())

        val applyComplete = shadowOf(disclaimer).nextStartedActivity
        assertEquals(ApplyCompleteActivity::class.java.name, applyComplete.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("Android Developer", (applyComplete.getSerializableExtra("listing") as JobListing).title)
        // The status write reaches the backend in the background, so its record is polled until it
        // says FINISHED.
        waitFor { held("listings/1001/applyStatus").contains("FINISHED") }

        val screen = Robolectric.buildActivity(ApplyCompleteActivity::class.java, applyComplete).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.apply_now_success_recommendations_list)!!
        waitFor { list.adapter!!.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val shown = (list.adapter as recommender.RecommendationAdapter).items as List<JobListing>
        // Both order and count are checked: the listings other than 1001, with 1002 first.
        assertEquals(listOf("1002", "1003"), shown.map { it.id })

        // Search similar: home's search tab runs the search for the job's title and location.
        screen.findViewById<View>(R.id.apply_now_success_recommendation_button)!!.performClick()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        // peek leaves the intent queued, so the later nextStartedActivity call still takes it.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("Android Developer|London", listOf(R.id.search_keywords, R.id.search_location).joinToString("|") { home.findViewById<TextView>(it)!!.text })
        val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val found = results.findViewById<RecyclerView>(R.id.job_search_result_list)!!
        waitFor { found.findViewHolderForAdapterPosition(0) != null }
        // Every row is read, so exactly one matching result is required.
        assertEquals(listOf("Android Developer|London"), (0 until found.adapter!!.itemCount).map { position ->
            val row = found.findViewHolderForAdapterPosition(position)!!.itemView
            "${row.findViewById<TextView>(R.id.sc_list_item_offer_title)!!.text}|${row.findViewById<TextView>(R.id.sc_list_item_offer_location)!!.text}"
        })
    }

    /**
     * Finishing the flow in the listing's own sheet must leave FINISHED at the backend, start
     * ApplyComplete for a result and close the sheet. Coming back from ApplyComplete then marks
     * the listing Applied.
     */
    @Test
    fun aFlowFinishedInTheListingsWebApplySheetIsConfirmedAndTheListingShowsItApplied() {
        val listing = openListing("1003")
        val applyButton = listing.findViewById<TextView>(com.stepstone.base.R.id.sc_component_bottom_apply_now_button)!!
        applyButton.performClick()
        var sheet: JavascriptBridge? = null
        // The sheet appears later inside the listing's window, so the view tree is searched until
        // a bridge shows up. The lambda stores it as a side effect.
        waitFor { sheet = listing.window.decorView.bridge(); sheet != null }
        sheet!!.finishFlow()
        waitFor { held("listings/1003/applyStatus").contains("FINISHED") && shadowOf(listing).peekNextStartedActivity() != null }
        val applyComplete = shadowOf(listing).nextStartedActivityForResult.intent
        assertEquals(ApplyCompleteActivity::class.java.name, applyComplete.component?.className)
        waitFor { listing.window.decorView.bridge() == null }

        val screen = Robolectric.buildActivity(ApplyCompleteActivity::class.java, applyComplete).setup().get()
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        // Hands the listing ApplyComplete's result code and data, since the two activities were
        // built separately.
        shadowOf(listing).receiveResult(applyComplete, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { listing.findViewById<TextView>(com.stepstone.base.R.id.listing_header_applied_date)?.text == "Applied" }
        assertEquals("Applied", applyButton.text.toString())
    }

    /**
     * Depth-first search of the view tree for the first bridge. A WebView without one falls
     * through to the ViewGroup branch, since WebView is a ViewGroup, and its children are tried in
     * order.
     */
    private fun View.bridge(): JavascriptBridge? = (this as? WebView)?.let {
        shadowOf(it).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as? JavascriptBridge
    } ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).bridge() } }

    /**
     * A tap near the compose root's top-left corner must leave PENDING at the backend, start
     * nothing and keep the listing open.
     */
    @Test
    fun closingTheSheetSendsPendingAndReturnsToTheListing() {
        val listing = openListing("1002")
        val disclaimer = applyNow(listing)
        screens.webView(disclaimer)
        compose.onRoot().performTouchInput { click(Offset(10f, 10f)) }
        waitFor { disclaimer.isFinishing && held("listings/1002/applyStatus").contains("PENDING") }
        assertEquals(null, shadowOf(disclaimer).nextStartedActivity)
        assertTrue(!listing.isFinishing)
    }

    /**
     * The listing's id is renamed in the served data after the listing has opened. The apply flow
     * then ends with the generic error toast.
     */
    @Test
    fun aListingTheBackendNoLongerKnowsShowsTheError() {
        val listing = openListing("1002")
        listings.writeText(listings.readText().replace("\"1002\"", "\"1002-closed\""))
        val disclaimer = applyNow(listing)
        page(disclaimer).finishFlow()
        waitFor { disclaimer.isFinishing }
        assertEquals(app.getString(R.string.generic_alert_something_wrong_try_again), ShadowToast.getTextOfLatestToast())
    }
}
