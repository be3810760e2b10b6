/*
 * Reads the account as an untyped Jackson JsonNode tree, so callers pick its fields by name.
 */
package requests

import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The user's account.
 */
class AccountRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val path = "account"
}
