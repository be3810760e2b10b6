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
    private val searchIntentFactory: SearchIntentFactory
) {

    /**
     * The search screen, for a new search like the given one; the screen starts from its own
     * last criteria, the origin is not shown.
     */
    fun getSearchIntent(searchCriteria: SearchCriteria, searchOrigin: SearchOrigin): Intent =
        searchIntentFactory.createIntent(application)

    /**
     * The apply of a one-click apply link: the listing, whose apply form the user fills in.
     */
    fun getApplyIntent(context: Context, trackingCode: String, listingId: String, userId: String): Intent =
        ListingScreenIntentFactory(application).createListingIntent(listingId, null, SCSearchAndListingTrackingInfo(trackingCode), null)
}
