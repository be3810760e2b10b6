package intents

import android.app.Activity
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import toothpick.InjectConstructor

/**
 * Intents that open the apply screen for a listing, which is not part of this program yet: the
 * intent names it by class and carries the listing and how it is applied to.
 */
@InjectConstructor
class ApplyNowIntentFactory {

    fun create(activity: Activity, applyTypeDetails: SCApplyTypeDetails, shouldShowPromotionSearch: Boolean): Intent =
        Intent().setClassName(activity, APPLY_ACTIVITY)
            .putExtra(EXTRA_LISTING, applyTypeDetails.listing)
            .putExtra(EXTRA_APPLY_TYPE, applyTypeDetails.javaClass.simpleName)
            .putExtra(EXTRA_SHOW_PROMOTION_SEARCH, shouldShowPromotionSearch)

    companion object {
        const val APPLY_ACTIVITY = "com.stepstone.feature.apply.presentation.ApplyActivity"
        const val EXTRA_LISTING = "listing"
        const val EXTRA_APPLY_TYPE = "applyType"
        const val EXTRA_SHOW_PROMOTION_SEARCH = "shouldShowPromotionSearch"
    }
}
