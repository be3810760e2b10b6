package ve

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.cwjobs.R
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository
import toothpick.InjectConstructor

/**
 * The sign-in: the site's sign-in page under the web host the harmonized pages use (the debug
 * setting, else the app's resource), whose session the harmonized side keeps (auth cookies); the
 * entry point goes along as an extra.
 */
@InjectConstructor
class LoginScreenIntentFactory(private val application: Application, private val debugSettingsRepository: LegacyDebugSettingsRepository) {

    fun createIntent(): Intent {
        val host = debugSettingsRepository.harmonizeUrl ?: application.getString(R.string.network_harmonize_url)
        return Intent(Intent.ACTION_VIEW, Uri.parse(host).buildUpon().appendPath("login").build())
    }

    fun createIntentForEntryPoint(entryPoint: SCLoginFlowEntryPoint): Intent = createIntent().putExtra(EXTRA_ENTRY_POINT, entryPoint)

    fun create(entryPoint: SCLoginFlowEntryPoint? = null): Intent = entryPoint?.let(::createIntentForEntryPoint) ?: createIntent()

    companion object {
        const val EXTRA_ENTRY_POINT = "entryPoint"
    }
}
