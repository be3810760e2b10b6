package navigation

import android.content.Context
import android.content.Intent
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import toothpick.InjectConstructor

/**
 * Intents that open the results of a stored search or alert, under the keys the results screen
 * reads.
 */
@InjectConstructor
class SearchResultScreenIntentFactory {

    fun createIntent(context: Context, searchId: Any, searchType: SearchType, entryPoint: SCSearchResultsScreenEntryPoint): Intent =
        Intent(context, SCJobSearchResultActivity::class.java).apply {
            searchType.putSearchId(this, searchId)
            putExtra("searchType", searchType)
            putExtra("entryPoint", entryPoint)
        }
}
