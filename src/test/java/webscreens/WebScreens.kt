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
import com.stepstone.capability.network.api.token.TokenStorage
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils
import un.HarmonizedToken
import un.HarmonizedTokenType

/**
 * What the web screens' tests share: the backend stand-in as the harmonized host, a signed-in user
 * (the tokens the auth cookies carry), home as the launcher opens it, and the web view on a screen.
 */
class WebScreens(private val compose: ComposeTestRule, dataDir: Path = Path.of("stubs/backend/data")) {

    val app = ApplicationProvider.getApplicationContext<Application>()
    val backend: BackendServer = BackendServer.start(0, dataDir)
    val host = backend.url().removeSuffix("/")

    init {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("debugHarmonizeUrl", host)
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
        runBlocking {
            val storage = ScopeUtils.getInstance(TokenStorage::class.java)
            val expiring = System.currentTimeMillis() + 3_600_000
            storage.saveToken(HarmonizedToken(HarmonizedTokenType.HARMONIZED_AUTHORIZATION, "access1", expiring))
            storage.saveToken(HarmonizedToken(HarmonizedTokenType.HARMONIZED_REFRESH, "refresh1", expiring))
        }
    }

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
