/*
 * Fetches one listing by its server id.
 */
package requests

import android.net.Uri
import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The listing with this server id.
 */
class ServerIdRequest(
    private val serverId: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<ListingApi>(requestComponentsHolder) {

    /**
     * The id is encoded into a single path segment, so a/b is sent as a%2Fb.
     */
    override val path = "listings/${Uri.encode(serverId)}"
}
