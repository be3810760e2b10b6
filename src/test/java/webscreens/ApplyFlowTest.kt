package webscreens

import android.webkit.CookieManager
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import app.apply.view.ApplyViewForJob
import bridge.JavascriptBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J16: the apply sheet of a job (ApplyViewForJob, in a Hilt activity: home here, as no screen of the
 * app shows it yet) asks for the job's apply page with the auth cookies; the page finishing the flow
 * finishes the apply, a tap beside the sheet dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = WebScreens(compose)
    private val home = screens.openHome()
    private var confirmed = false
    private var dismissed = false

    @After
    fun stop() = screens.backend.stop()

    private fun openApplySheet() = home.addContentView(ComposeView(home).apply {
        setContent { ApplyViewForJob(jobId = "1001", applyFlowFinished = { confirmed = true }, applyFlowDismissed = { dismissed = true }) }
    }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    @Test
    fun applyPageFinishingTheFlowConfirmsTheApply() {
        openApplySheet()
        val webView = screens.webView(home)
        assertEquals("${screens.host}/job/1001/application/redirection?source=mobile_app&locale=en-US&consentGiven=true",
            shadowOf(webView).lastLoadedUrl)
        assertEquals("AuthCA=access1; AuthCARefresh=refresh1", CookieManager.getInstance().getCookie(screens.host.replace("http:", "https:")))

        val page = shadowOf(webView).getJavascriptInterface("PLNativeBridge_AndroidWebAppInterfaceDefault") as JavascriptBridge
        page.postMessage("""{"eventName": "flowStarted", "data": {"applicationType": "internal"}}""")
        compose.waitForIdle()
        assertFalse(confirmed)
        page.postMessage("""{"eventName": "flowEnded", "data": {"applicationType": "internal", "applicationMethod": "form"}}""")
        screens.idleUntil { confirmed }
        assertFalse(dismissed)
    }

    @Test
    fun tapBesideTheSheetDismissesTheApply() {
        openApplySheet()
        screens.webView(home)
        compose.onRoot().performTouchInput { click(Offset(10f, 10f)) }
        screens.idleUntil { dismissed }
        assertFalse(confirmed)
    }
}
