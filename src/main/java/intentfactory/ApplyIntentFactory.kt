package intentfactory

import android.app.Application
import android.content.Intent
import com.stepstone.base.domain.model.SearchCriteria
import origin.SearchOrigin
import toothpick.InjectConstructor

/**
 * Intents the apply screens open.
 */
@InjectConstructor
class ApplyIntentFactory(
    private val application: Application,
    private val searchIntentFactory: SearchIntentFactory
) {

    /**
     * The search screen, to search for jobs like the one applied to.
     */
    fun getSearchIntent(searchCriteria: SearchCriteria, searchOrigin: SearchOrigin): Intent =
        searchIntentFactory.createIntent(application)
}
