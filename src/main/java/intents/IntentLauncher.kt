package intents

import android.content.Context
import android.content.Intent

/**
 * Starts the screens of other apps, such as the browser for a link.
 */
object IntentLauncher {
    fun start(context: Context, intent: Intent) {
        context.startActivity(intent)
    }
}
