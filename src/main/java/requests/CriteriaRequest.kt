/*
 * Fetches how many listings match the criteria as a CountResponse; it overrides no method or body,
 * only the path and the query parameters.
 */
package requests

import com.stepstone.base.api.CriteriaApi
import com.stepstone.base.network.generic.SCApiRequest
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder
import responses.CountResponse

/**
 * How many listings the criteria find.
 */
class CriteriaRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val criteriaApi: CriteriaApi
) : SCApiRequest<CountResponse>(requestComponentsHolder) {

    override val path = "listings/count"

    /**
     * All query parameters come from the provider's mapping of criteriaApi.searchCriteria; the
     * request adds none of its own.
     */
    override fun createParameters(): Map<String, Any?> =
        searchCriteriaParameterProvider.createParameters(criteriaApi.searchCriteria)
}
