package webscreens

import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import bridge.JavascriptBridge
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import features.FeatureFlag
import features.FeatureResolver
import intentfactory.HomeIntentFactory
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
import scope.ScopeUtils
import testing.startHome
import toothpick.Toothpick
import toothpick.config.Module

/**
 * J9: with the harmonized result list on, home entered with a search (here the recent-search
 * shortcut's source) shows the results as the result-list page, asked for with the auth cookies;
 * a job chosen on the page opens the listing.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedResultListTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = WebScreens(compose)

    @After
    fun stop() = screens.backend.stop()

    @Test
    fun resultListPageOpensTheChosenJob() {
        val resolver = ScopeUtils.getInstance(FeatureResolver::class.java)
        Toothpick.openScope(screens.app).installTestModules(object : Module() {
            init {
                bind(FeatureResolver::class.java).toInstance(object : FeatureResolver by resolver {
                    override fun isEnabled(featureConfig: FeatureFlag) =
                        featureConfig == FeatureFlag.HARMONIZED_RESULT_LIST || resolver.isEnabled(featureConfig)
                })
            }
        })
        // A search run from home's search tab is the recent search.
        val searchTab = startHome()
        screens.signIn()
        searchTab.findViewById<EditText>(R.id.search_keywords)!!.setText("developer")
        searchTab.findViewById<TextView>(R.id.search_button)!!.performClick()
        screens.idleUntil { shadowOf(searchTab).nextStartedActivity != null }

        val intent = HomeIntentFactory().getLaunchIntent(screens.app, null, null, "3dtouch_menu")
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val webView = screens.webView(home)
        assertEquals("${screens.host}/jobs/developer/in-berlin?radius=30&locale=en-US&consentGiven=true", shadowOf(webView).lastLoadedUrl)
        assertEquals(screens.sessionCookie, CookieManager.getInstance().getCookie(screens.host.replace("http:", "https:")))

        val page = shadowOf(webView).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as JavascriptBridge
        page.postMessage("""{"eventName": "jobAdClicked", "data": {"jobAdID": "1001"}}""")
        screens.idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val listing = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals("com.stepstone.feature.listingscreen.presentation.listing.ListingActivity", listing.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("1001", (listing.getSerializableExtra("listingActivityExtrasModel") as ListingExtrasModel).listingId)
    }
}
