package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Records that the listing with this server id was opened.
 */
class ServerEntryRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val serverId: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "listings/${Uri.encode(serverId)}/views"
}
