package requests

import com.stepstone.base.api.UiRequestType
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.UiResponse

/**
 * One UI description, kept as the JSON tree the API gives.
 */
class UiTypeRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val type: UiRequestType
) : SCApiRequest<UiResponse>(requestComponentsHolder) {

    override val path = "ui/${type.path}"

    override fun parseResponse(response: ByteArray): UiResponse = UiResponse(objectMapper.readTree(response))
}
