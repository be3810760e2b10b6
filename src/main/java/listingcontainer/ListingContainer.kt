package listingcontainer

import android.content.Intent
import android.os.Bundle
import bi.SearchOrigin
import com.stepstone.base.common.activity.SCActivity
import mj.JobTrackingInfo
import mj.ListingInfo
import model.JobListing
import model.ListingIdentifiers
import model.ListingItem

/**
 * The screen that hosts a listing fragment (ListingActivity): it hears of the loaded listing and
 * the scroll progress, and starts what the listing opens.
 */
interface ListingContainer {

    fun onListingLoaded(listing: JobListing)

    fun onListingScrolled(offset: Int, fraction: Float)

    fun getHostActivity(): SCActivity

    fun getSearchOrigin(): SearchOrigin

    fun getListingKey(): Any?

    fun getAlert(): String?

    fun createTrackingInfo(listing: JobListing): JobTrackingInfo

    fun resetNewOffersCount()

    fun onListingInfo(info: ListingInfo)

    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)

    /** A single listing stands alone: it is the only item of its list. */
    fun findListingItem(listing: JobListing): ListingItem? = ListingItem(listing.id, 0, 1, null, listing.source)

    /** Opens another listing on this screen. */
    fun navigateToListing(identifiers: ListingIdentifiers) {
        getHostActivity().startActivity(
            Intent(getHostActivity().intent).putExtra("listingActivityExtrasModel",
                (getHostActivity().intent.getSerializableExtra("listingActivityExtrasModel") as nk.ListingExtrasModel)
                    .copy(listingId = identifiers.listingServerId, listing = null))
        )
    }
}
