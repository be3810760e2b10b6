package testing

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import com.stepstone.cwjobs.R
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils
import search.tracking.SCSearchAndListingTrackingInfo

/** Home as the launcher opens it: the keywords searched in its search tab, the first result opened and its listing shown. */
fun openListingFromSearch(keywords: String): ListingActivity {
    val home = startHome()
    home.findViewById<EditText>(R.id.search_keywords)!!.setText(keywords)
    home.findViewById<View>(R.id.search_button)!!.performClick()
    val results = Robolectric.buildActivity(SCJobSearchResultActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
    waitFor { results.findViewById<RecyclerView>(R.id.job_search_result_list)!!.findViewHolderForAdapterPosition(0) }.itemView.performClick()
    val listing = Robolectric.buildActivity(ListingActivity::class.java, shadowOf(results).nextStartedActivityForResult.intent).setup().get()
    return listing.loaded()
}

/** A listing opened by its id with the intent the results open it with. */
fun openListing(listingId: String): ListingActivity = Robolectric.buildActivity(ListingActivity::class.java,
    ScopeUtils.getInstance(ListingScreenIntentFactory::class.java).createListingIntent(listingId, null, SCSearchAndListingTrackingInfo("search"), null)).setup().get()

/** The listing once its header shows. */
fun ListingActivity.loaded() = apply { waitFor<Boolean> { findViewById<View>(R.id.listing_header)?.visibility == View.VISIBLE } }
