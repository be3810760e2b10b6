package search

import com.stepstone.base.domain.model.SearchCriteria

/**
 * A search page to load: its page index, its criteria, whether only main-section offers are wanted,
 * its sort key and its sort order.
 */
class SearchParams(
    private val page: Int,
    private val searchCriteria: SearchCriteria,
    private val mainSectionOnly: Boolean,
    private val sortKey: String,
    private val sortOrder: String
) {
    fun getPage(): Int = page

    fun getSearchCriteria(): SearchCriteria = searchCriteria

    fun isMainSectionOnly(): Boolean = mainSectionOnly

    fun getSortKey(): String = sortKey

    fun getSortOrder(): String = sortOrder
}
