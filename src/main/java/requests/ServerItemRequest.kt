package requests

import android.net.Uri
import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The application sent for the listing with this server id.
 */
class ServerItemRequest(
    private val serverId: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val path = "applications/${Uri.encode(serverId)}"
}
