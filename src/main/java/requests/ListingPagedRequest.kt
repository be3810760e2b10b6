/*
 * Fetches listings similar to one listing, limited in number and optionally tied to a user and an
 * exclusion list.
 */
package requests

import android.net.Uri
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.SearchResponse

/**
 * Listings like the given one, leaving out the excluded ones.
 */
class ListingPagedRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val listingServerId: String,
    private val limit: Int,
    private val userId: String?,
    private val excludedIds: List<String>?
) : SCApiRequest<SearchResponse>(requestComponentsHolder) {

    override val path = "listings/${Uri.encode(listingServerId)}/similar"

    /**
     * userId and excludedIds are put into the map even when null; how null values are sent is left
     * to the base class.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("limit" to limit, "userId" to userId, "excluded" to excludedIds)
}
