package navigation

import android.content.Context
import android.content.Intent
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import features.FeatureFlag
import features.FeatureResolver
import intentfactory.HomeIntentFactory
import toothpick.InjectConstructor

/**
 * Intents that open the results of a stored search or alert, under the keys the results screen
 * reads. The harmonized result list is a Hilt fragment, so with it on the results show in home,
 * its Hilt host (an entry source, even a blank one, makes home's search tab show results).
 */
@InjectConstructor
class SearchResultScreenIntentFactory(private val featureResolver: FeatureResolver) {

    fun createIntent(context: Context, searchId: Any, searchType: SearchType, entryPoint: SCSearchResultsScreenEntryPoint): Intent =
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_RESULT_LIST)) {
            HomeIntentFactory().createIntent(context).putExtra(HomeIntentFactory.EXTRA_APP_ENTRY_SOURCE, "")
        } else {
            Intent(context, SCJobSearchResultActivity::class.java).apply {
                searchType.putSearchId(this, searchId)
                putExtra("searchType", searchType)
                putExtra("entryPoint", entryPoint)
            }
        }
}
