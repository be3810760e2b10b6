package intents

import android.app.Application
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import toothpick.InjectConstructor

/**
 * Intents that open the login screen, which is not part of this program: the intent is addressed
 * to the app by action and carries where the flow was started from.
 */
@InjectConstructor
class LoginScreenIntentFactory(private val application: Application) {

    fun create(entryPoint: SCLoginFlowEntryPoint? = null): Intent =
        Intent(ACTION_LOGIN).setPackage(application.packageName).putExtra(EXTRA_ENTRY_POINT, entryPoint)

    companion object {
        const val ACTION_LOGIN = "com.stepstone.cwjobs.action.LOGIN"
        const val EXTRA_ENTRY_POINT = "loginFlowEntryPoint"
    }
}
