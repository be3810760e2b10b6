/*
 * Fetches the settings path and hands the answer over as a raw JSON tree, not a typed model.
 */
package requests

import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The user's settings.
 */
class SettingsRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val path = "settings"
}
