package webscreens

import android.app.Activity
import android.app.Application
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.SCSessionUtil
import java.nio.file.Path
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils
import testing.signIn

/**
 * What the web screens' tests share: the backend stand-in as the harmonized host, the user's sign-in
 * there (the app's session, whose token the pages carry as their session cookie) and the web view on a screen.
 */
class WebScreens(private val compose: ComposeTestRule, dataDir: Path = Path.of("stubs/backend/data")) {

    val app = ApplicationProvider.getApplicationContext<Application>()
    val backend: BackendServer = BackendServer.start(0, dataDir)
    val host = backend.url().removeSuffix("/")

    init {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("debugHarmonizeUrl", host)
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
    }

    /** Signs the user in as the app keeps a session (after the launcher's start, so its user data sync stays out). */
    fun signIn() = signIn(backend, "ann@example.org")

    /** The cookie the harmonized pages get for the signed-in user: the app's session token. */
    val sessionCookie get() = "SCAuth=" + ScopeUtils.getInstance(SCSessionUtil::class.java).getAccessToken()

    /** The screen's web view once it has been handed its page (the page loads off the main thread). */
    fun webView(activity: Activity): WebView {
        idleUntil { find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        return find(activity.window.decorView)!!
    }

    /** Lets the screens run (work off the main thread included) until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("Condition not met")
    }

    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
