/*
 * Fetches recommendations for one user, limited in number and optionally leaving out given
 * listings.
 */
package requests

import android.net.Uri
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.SearchResponse

/**
 * Listings recommended to the user, leaving out the excluded ones.
 */
class UserListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val userId: String,
    private val limit: Int,
    private val excludedIds: List<String>?
) : SCApiRequest<SearchResponse>(requestComponentsHolder) {

    /**
     * The user id is encoded so it stays one path segment.
     */
    override val path = "users/${Uri.encode(userId)}/recommendations"

    /**
     * excludedIds may be null and is put in the map as is.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("limit" to limit, "excluded" to excludedIds)
}
