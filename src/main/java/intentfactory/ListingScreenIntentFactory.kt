package intentfactory

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import model.JobListing
import nk.ListingExtrasModel
import pushnotification.NotificationTransferObject
import search.SearchParams
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor

/**
 * Intents that open the listing screen, with the extras ListingActivity reads ("entryPoint" and
 * "listingActivityExtrasModel").
 */
@InjectConstructor
class ListingScreenIntentFactory(private val application: Application) {

    fun createListingIntent(listingId: String, listing: JobListing?, sourceInfo: SearchTrackingInfo, entryPoint: SCScreenEntryPoint?): Intent =
        createIntent(ListingExtrasModel(listingId, listing, sourceInfo), entryPoint)

    /**
     * The search the listing was found in is handed on by its id.
     */
    fun createListingIntentFromSearch(
        listingId: String,
        searchId: Any?,
        searchType: SearchType,
        searchParams: SearchParams?,
        sinceDate: Long,
        listing: JobListing?,
        search: SCAbstractSearch?,
        sourceInfo: SearchTrackingInfo,
        entryPoint: SCScreenEntryPoint?
    ): Intent = createIntent(ListingExtrasModel(listingId, listing, sourceInfo, searchId?.toString()), entryPoint)

    /**
     * The listing a push told of: the alert it came for is checked before the listing is shown.
     */
    fun createIntent(listingServerId: String, alertId: String, notificationTransferObject: NotificationTransferObject?): Intent =
        createIntent(
            ListingExtrasModel(listingServerId, null, SCSearchAndListingTrackingInfo(PUSH_SOURCE), searchId = alertId, alert = alertId),
            SCListingScreenEntryPoint.SinglePushNotification
        ).putExtra("notificationTransferObject", notificationTransferObject)

    /**
     * A listing opened from a job link, found under the given source.
     */
    fun getListingIntent(listing: JobListing, source: String?, deepLinkUrl: Uri, entryPoint: SCListingScreenEntryPoint?): Intent =
        createIntent(ListingExtrasModel(listing.id, listing, SCSearchAndListingTrackingInfo(source.orEmpty()), listingUri = deepLinkUrl.toString()), entryPoint)

    private fun createIntent(extrasModel: ListingExtrasModel, entryPoint: SCScreenEntryPoint?): Intent =
        Intent(application, ListingActivity::class.java)
            .putExtra("entryPoint", entryPoint)
            .putExtra("listingActivityExtrasModel", extrasModel)

    companion object {
        private const val PUSH_SOURCE = "push"
    }
}
