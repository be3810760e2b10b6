package intentfactory

import android.content.Context
import android.content.Intent
import toothpick.InjectConstructor

/**
 * Intents that open the search screen: home, which opens on its search tab, brought back to the
 * top of the task. With keywords (and a location) the tab runs that search at once.
 */
@InjectConstructor
class SearchIntentFactory(private val homeIntentFactory: HomeIntentFactory) {

    fun createIntent(context: Context): Intent =
        homeIntentFactory.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    companion object {
        const val EXTRA_KEYWORDS = "searchKeywords"
        const val EXTRA_LOCATION = "searchLocation"
    }
}
