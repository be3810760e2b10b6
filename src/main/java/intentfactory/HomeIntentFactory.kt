package intentfactory

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import model.PushOrDeepLinkData
import toothpick.InjectConstructor

/**
 * Intents that open the home screen.
 */
@InjectConstructor
class HomeIntentFactory {

    fun createIntent(context: Context): Intent = Intent(context, BottomNavigationActivity::class.java)

    /**
     * The home screen as the app's start: a new task, carrying the referrer, the opening link and
     * where the app was entered from.
     */
    fun getLaunchIntent(context: Context, referrer: Uri?, data: PushOrDeepLinkData?, appEntrySource: String?): Intent =
        createIntent(context)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra(EXTRA_REFERRER, referrer)
            .putExtra(EXTRA_PUSH_OR_DEEP_LINK_DATA, data)
            .putExtra(EXTRA_APP_ENTRY_SOURCE, appEntrySource)

    companion object {
        const val EXTRA_REFERRER = "referrer"
        const val EXTRA_PUSH_OR_DEEP_LINK_DATA = "pushOrDeepLinkData"
        const val EXTRA_APP_ENTRY_SOURCE = "outside"
    }
}
