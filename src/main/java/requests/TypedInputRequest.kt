/*
 * Queries the autocomplete path with the typed text and the wanted suggestion types, reading the
 * answer as a raw JSON tree.
 */
package requests

import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Suggestions of the given types for what the user typed.
 */
class TypedInputRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val input: String,
    private val types: Array<String>
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val path = "autocomplete"

    /**
     * All types go in as one array under the key type.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("input" to input, "type" to types)
}
