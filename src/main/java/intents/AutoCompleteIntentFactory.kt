package intents

import android.content.Context
import android.content.Intent
import models.SearchQuery
import toothpick.InjectConstructor

/**
 * Intents that open the search autocomplete screen, which is not part of this program: the intent
 * is addressed to the app by action and carries the query to start from.
 */
@InjectConstructor
class AutoCompleteIntentFactory {

    fun create(context: Context, query: SearchQuery): Intent =
        Intent(ACTION_AUTOCOMPLETE).setPackage(context.packageName)
            .putExtra(EXTRA_KEYWORDS, query.keywords)
            .putExtra(EXTRA_LOCATION, query.location)

    companion object {
        const val ACTION_AUTOCOMPLETE = "com.stepstone.cwjobs.action.AUTOCOMPLETE"
        const val EXTRA_KEYWORDS = "keywords"
        const val EXTRA_LOCATION = "location"
    }
}
