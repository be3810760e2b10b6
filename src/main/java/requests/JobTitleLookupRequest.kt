/*
 * Queries the job-titles path with the typed text and reads the answer as a raw JSON tree rather
 * than a model.
 */
package requests

import com.fasterxml.jackson.databind.JsonNode
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Job titles that start like the given text.
 */
class JobTitleLookupRequest(
    private val jobTitle: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<JsonNode>(requestComponentsHolder) {

    override val path = "job-titles"

    /**
     * The text goes in as the query parameter, unchanged.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("query" to jobTitle)
}
