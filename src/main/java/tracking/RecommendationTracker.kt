package tracking

import android.content.Context
import android.net.Uri
import com.stepstone.base.common.intentfactory.SCCompanyHubIntentFactory

/**
 * Opens the links of a listing's content in the hub of the listing's company.
 */
class RecommendationTracker(
    private val context: Context,
    private val companyHubIntentFactory: SCCompanyHubIntentFactory,
    private val companyId: Long
) {

    fun onLinkClicked(url: String) {
        context.startActivity(companyHubIntentFactory.create(companyId).setData(Uri.parse(url)))
    }
}
