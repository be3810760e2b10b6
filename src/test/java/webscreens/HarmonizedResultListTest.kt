package webscreens

import android.content.Intent
import android.preference.PreferenceManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import bridge.JavascriptBridge
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import nk.ListingExtrasModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import testing.startHome

/**
 * With the harmonized result list switched on in the app's debug settings, a search run from
 * home's search tab shows its results as the result-list page, asked for with the auth cookies; a
 * job chosen on the page opens the listing, the page's job-alert banner the alerts tab's form.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedResultListTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = WebScreens(compose)

    @After
    fun stop() {
        screens.backend.stop()
        System.clearProperty("cwjobs.api.host")
        System.clearProperty("cwjobs.pns.host")
    }

    /** Home as the launcher opens it, a search for "developer" run there, and the screen the search opens. */
    private fun searchFromHome(): BottomNavigationActivity {
        System.setProperty("cwjobs.api.host", screens.backend.url() + "api/")
        System.setProperty("cwjobs.pns.host", screens.backend.url() + "pns/")
        PreferenceManager.getDefaultSharedPreferences(screens.app).edit().putBoolean("debug_feature_harmonized_result_list", true).commit()
        val searchTab = startHome()
        screens.signIn()
        searchTab.findViewById<EditText>(R.id.search_keywords)!!.setText("developer")
        searchTab.findViewById<TextView>(R.id.search_button)!!.performClick()
        var results: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is kept inside the condition
        // rather than asked for again.
        screens.idleUntil { shadowOf(searchTab).nextStartedActivity?.also { results = it } != null }
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, results).setup().get()
    }

    /**
     * Calls the interface object directly, as the page's script would through the bridge name.
     */
    private fun WebView.post(message: String) =
        (shadowOf(this).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as JavascriptBridge).postMessage(message)

    @Test
    fun resultListPageOpensTheChosenJob() {
        val home = searchFromHome()
        val webView = screens.webView(home)
        assertEquals("${screens.host}/jobs/developer/in-berlin?radius=30&locale=en-US&consentGiven=true", shadowOf(webView).lastLoadedUrl)
        assertEquals(screens.sessionCookie, CookieManager.getInstance().getCookie(screens.host.replace("http:", "https:")))

        // An empty message comes first; the test only goes on if it throws nothing, and the job
        // click after it must still be handled.
        webView.post("")
        webView.post("""{"eventName": "jobAdClicked", "data": {"jobAdID": "1001"}}""")
        // peek leaves the intent in place, so the next line can take it.
        screens.idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val listing = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals("com.stepstone.feature.listingscreen.presentation.listing.ListingActivity", listing.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("1001", (listing.getSerializableExtra("listingActivityExtrasModel") as ListingExtrasModel).listingId)
    }

    @Test
    fun jobAlertBannerOpensTheAlertsFormForItsJob() {
        val home = searchFromHome()

        screens.webView(home).post("""{"eventName": "jobAlertBannerClicked", "data": {"jobAdID": "1001"}}""")
        screens.idleUntil { home.findViewById<EditText>(R.id.create_alert_keywords)?.text?.toString() == "Android Developer" }
        assertEquals(R.id.bottom_navigation_tab_alerts, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertEquals("London", home.findViewById<EditText>(R.id.create_alert_location)!!.text.toString())
    }
}
