/*
 * Fetches the locale's default UI and wraps the parsed filters in a UiResponse.
 */
package requests

import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import response.FiltersResponse
import responses.UiResponse

/**
 * The default UI description of the locale: the search filters.
 */
class DefaultUiRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<UiResponse>(requestComponentsHolder) {

    override val path = "ui/default"

    /**
     * The bytes are read as FiltersResponse with the inherited objectMapper, not as UiResponse,
     * and then wrapped.
     */
    override fun parseResponse(response: ByteArray): UiResponse =
        UiResponse(objectMapper.readValue(response, FiltersResponse::class.java))
}
