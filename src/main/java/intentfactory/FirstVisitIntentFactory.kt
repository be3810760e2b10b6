/*
 * Builds the intent for FirstVisitActivity with the push or deep-link data and the activation
 * flag. The data is stored under the key HomeIntentFactory defines.
 */
package intentfactory

import android.content.Context
import android.content.Intent
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import model.PushOrDeepLinkData
import toothpick.InjectConstructor

/**
 * Intents that open the first-visit onboarding.
 */
@InjectConstructor
class FirstVisitIntentFactory {

    /**
     * When data is null, a null extra is still put under the key.
     */
    fun getIntent(context: Context, data: PushOrDeepLinkData?, isActivated: Boolean): Intent =
        Intent(context, FirstVisitActivity::class.java)
            .putExtra(HomeIntentFactory.EXTRA_PUSH_OR_DEEP_LINK_DATA, data)
            .putExtra(EXTRA_IS_ACTIVATED, isActivated)

    companion object {
        // The intent's reader looks the flag up by this key.
        const val EXTRA_IS_ACTIVATED = "isActivated"
    }
}
