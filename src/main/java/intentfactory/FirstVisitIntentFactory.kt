package intentfactory

import android.content.Context
import android.content.Intent
import model.PushOrDeepLinkData
import toothpick.InjectConstructor

/**
 * Intents that open the first-visit onboarding.
 */
@InjectConstructor
class FirstVisitIntentFactory {

    fun getIntent(context: Context, data: PushOrDeepLinkData?, isActivated: Boolean): Intent =
        Intent().setClassName(context, FIRST_VISIT_ACTIVITY)
            .putExtra(HomeIntentFactory.EXTRA_PUSH_OR_DEEP_LINK_DATA, data)
            .putExtra(EXTRA_IS_ACTIVATED, isActivated)

    companion object {
        const val FIRST_VISIT_ACTIVITY = "com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity"
        const val EXTRA_IS_ACTIVATED = "isActivated"
    }
}
