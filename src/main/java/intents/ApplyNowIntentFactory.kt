package intents

import android.app.Activity
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.presentation.ApplyActivity
import toothpick.InjectConstructor

/**
 * Intents that open the native apply screen for a listing: the listing, and whether apply complete
 * (with its search for similar jobs) follows a sent application.
 */
@InjectConstructor
class ApplyNowIntentFactory {

    fun create(activity: Activity, applyTypeDetails: SCApplyTypeDetails, shouldShowPromotionSearch: Boolean): Intent =
        Intent(activity, ApplyActivity::class.java)
            .putExtra(EXTRA_LISTING, applyTypeDetails.listing)
            .putExtra(EXTRA_SHOW_PROMOTION_SEARCH, shouldShowPromotionSearch)

    companion object {
        const val EXTRA_LISTING = "listing"
        const val EXTRA_SHOW_PROMOTION_SEARCH = "shouldShowPromotionSearch"
    }
}
