package requests

import android.net.Uri
import com.stepstone.base.api.AlertApi
import com.stepstone.base.network.generic.SCApiRequest
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder
import responses.SearchResponse

/**
 * The offers of a job alert, searched with the alert's criteria in the locale the holder carries.
 */
class AlertLocalizedRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: AlertApi,
    private val alertId: String
) : SCApiRequest<SearchResponse>(requestComponentsHolder) {

    override val path = "alerts/${Uri.encode(alertId)}/offers"

    override fun createParameters(): Map<String, Any?> =
        alertApi.searchCriteria?.let(searchCriteriaParameterProvider::createParameters).orEmpty()
}
