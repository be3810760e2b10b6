/*
 * Builds the query parameters for a page of search results from the criteria held in the
 * SearchApi, then adds paging and sort values. Subclasses still supply the path.
 */
package com.stepstone.base.network.generic

import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder
import responses.SearchResponse

/**
 * A page of search results: the criteria's parameters with the page offset and the sort.
 */
abstract class SCBaseSearchRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val searchApi: SearchApi,
    private val offset: Long,
    private val sortKey: String,
    private val sortOrder: String
) : SCApiRequest<SearchResponse>(requestComponentsHolder) {

    /**
     * On a key clash the right-hand map wins, so offset, sortKey and sortOrder replace any
     * criteria parameter that has the same name.
     */
    override fun createParameters(): Map<String, Any?> =
        searchCriteriaParameterProvider.createParameters(searchApi.searchCriteria) +
            mapOf("offset" to offset, "sortKey" to sortKey, "sortOrder" to sortOrder)
}
