package com.stepstone.base.domain.model

import com.stepstone.base.db.model.SearchFilter
import models.SearchQuery

/**
 * A search as the user set it up: what and where, where it was started from, how many results it
 * last had (-1 when not known) and the filters chosen.
 */
data class SearchCriteria(
    val query: SearchQuery = SearchQuery(),
    val searchSource: String = "",
    val resultCount: Int = -1,
    val selectedFilters: List<SearchFilter> = emptyList()
)
