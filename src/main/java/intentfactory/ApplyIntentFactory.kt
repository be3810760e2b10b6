package intentfactory

import android.app.Application
import android.content.Context
import android.content.Intent
import com.stepstone.base.domain.model.SearchCriteria
import origin.SearchOrigin
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

/**
 * Intents the apply screens open.
 */
@InjectConstructor
class ApplyIntentFactory(
    private val application: Application,
    private val searchIntentFactory: SearchIntentFactory,
    private val listingScreenIntentFactory: ListingScreenIntentFactory
) {

    /**
     * The search screen, which runs a new search like the given one (its what and where); the
     * origin is not shown. Not single top: a home below in the task is opened anew with them.
     */
    fun getSearchIntent(searchCriteria: SearchCriteria, searchOrigin: SearchOrigin): Intent =
        searchIntentFactory.createIntent(application)
            .putExtra(SearchIntentFactory.EXTRA_KEYWORDS, searchCriteria.query.keywords)
            .putExtra(SearchIntentFactory.EXTRA_LOCATION, searchCriteria.query.location)
            .apply { removeFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }

    /**
     * Where a one-click apply link ends once the API applied: the listing, shown with its apply.
     */
    fun getApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String): Intent =
        listingScreenIntentFactory.createListingIntent(listingId, null, SCSearchAndListingTrackingInfo(trackingCode), null)
}
