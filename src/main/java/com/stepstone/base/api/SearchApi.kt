package com.stepstone.base.api

import com.stepstone.base.domain.model.SearchCriteria

/**
 * What a search asks for; its criteria become the query parameters of the search request.
 */
class SearchApi(val searchCriteria: SearchCriteria)
