/*
 * Each test signs in, opens the profile tab and takes the first WebView that has been handed a
 * URL. It then calls that view's WebViewClient, WebChromeClient or DownloadListener directly
 * through Robolectric's shadows, acting as the page or the network would. What the app does in
 * response is read back from home's recorded started activities, the shadow DownloadManager, the
 * Compose tree and the shadow WebView's last loaded URL.
 */
package webscreens

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import testing.startHome

/**
 * The profile tab, with the harmonized profile on (the brand's setting), shows the profile page
 * in the web view component, whose links, lost connection and file picking are checked here.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedProfileTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = WebScreens(compose)
    private val home = startHome().also { screens.signIn() }
    /**
     * Set by openProfileTab, which each test calls first.
     */
    private lateinit var webView: WebView

    @After
    fun stop() = screens.backend.stop()

    private fun openProfileTab() {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bottom_navigation_tab_profile
        // webView waits until the web view has a loaded URL, since the page is handed over off the
        // main thread.
        webView = screens.webView(home)
    }

    @Test
    fun profileTabAsksForTheProfilePageWithTheAuthCookies() {
        openProfileTab()
        assertEquals("${screens.host}/profile/mobile-app?locale=en-US&consentGiven=true", shadowOf(webView).lastLoadedUrl)
        // Set as secure cookies, which the cookie store gives out for https only.
        assertEquals(screens.sessionCookie, CookieManager.getInstance().getCookie(screens.host.replace("http:", "https:")))
    }

    @Test
    fun linkToAnotherHostLeavesForTheBrowserAndOneOnTheSiteStays() {
        openProfileTab()
        val client = shadowOf(webView).webViewClient
        // true means the web view does not load the link; the app instead records an ACTION_VIEW
        // intent on home.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://help.example.org/faq"))
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://help.example.org/faq", browser.dataString)

        // The return value is not checked here; staying on the site shows up as the web view's
        // last loaded URL, with no activity started.
        client.shouldOverrideUrlLoading(webView, "${screens.host}/profile/edit")
        assertEquals("${screens.host}/profile/edit", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun lostConnectionShowsTheNoInternetMessage() {
        openProfileTab()
        // A hand-built main-frame request carrying a refused connection, passed straight to the
        // client without any real network call.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(screens.host)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        compose.onNodeWithText("No internet connection").assertExists()
        // The message goes after its time; left showing, its dismissal would reach the next test's screens.
        compose.mainClock.advanceTimeBy(10_000)
        compose.onNodeWithText("No internet connection").assertDoesNotExist()
    }

    @Test
    fun downloadGoesToTheDownloadManagerWithTheSessionCookies() {
        openProfileTab()
        val url = "${screens.host.replace("http:", "https:")}/profile/attachments/1"
        // A blob: link is recorded as a non-fatal with Crashlytics (started by the app) and goes on without its prefix.
        shadowOf(webView).downloadListener.onDownloadStart("blob:$url", "agent", "attachment; filename=\"UTF-8''cv.pdf\"", "application/pdf", 5)
        val downloads = home.getSystemService(DownloadManager::class.java)
        // The most recent request, found by index requestCount minus one.
        val request = shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).requestCount - 1L))
        assertEquals(url to "cv.pdf", request.uri.toString() to request.title)
        // The Cookie header must equal sessionCookie, that is "SCAuth=" followed by the session's
        // access token.
        assertEquals(screens.sessionCookie, request.requestHeaders.single { it.first == "Cookie" }.second)
    }

    @Test
    fun fileChosenForThePageGoesBackToIt() {
        openProfileTab()
        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // The callback stores whatever array the app returns, so the last line can compare it.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { chosen = it }, params)
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val file = Uri.parse("content://com.example.files/cv.pdf")
        // The content URI is only passed through, so it does not need to exist.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen?.toList())
    }
}
