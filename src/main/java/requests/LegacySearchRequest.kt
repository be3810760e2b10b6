/*
 * Runs the jobs search on the older path, adding a section filter to the base search parameters.
 */
package requests

import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder

/**
 * The older jobs search; it names the main section as section=main.
 */
class LegacySearchRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchApi,
    offset: Long,
    sortKey: String,
    sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean
) : SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder) {

    override val path = "jobs/search"

    /**
     * takeIf gives main when the flag is set and null otherwise; map plus makes this pair replace
     * any section key from the base parameters, so with the flag false the key stays, holding
     * null.
     */
    override fun createParameters(): Map<String, Any?> =
        super.createParameters() + ("section" to "main".takeIf { shouldRequestOffersFromMainSectionOnly })
}
