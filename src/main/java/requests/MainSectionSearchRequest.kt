/*
 * Runs the listings search on the newer path, reusing the base search parameters and adding an
 * explicit main-section switch.
 */
package requests

import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder

/**
 * The listings search that knows sections: it can be asked for main-section offers only.
 */
class MainSectionSearchRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchApi,
    offset: Long,
    sortKey: String,
    sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean
) : SCBaseSearchRequest(requestComponentsHolder, searchCriteriaParameterProvider, searchApi, offset, sortKey, sortOrder) {

    override val path = "listings/search"

    /**
     * Unlike LegacySearchRequest, the flag is always sent as a boolean, true or false, and
     * replaces any mainSectionOnly key the base parameters already held.
     */
    override fun createParameters(): Map<String, Any?> =
        super.createParameters() + ("mainSectionOnly" to shouldRequestOffersFromMainSectionOnly)
}
