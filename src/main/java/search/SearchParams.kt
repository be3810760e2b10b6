package search

import com.stepstone.base.domain.model.SearchCriteria

/**
 * A search page to load: a() the page index, b() the criteria, c() whether only main-section offers
 * are wanted, d() the sort key and e() the sort order.
 */
class SearchParams(
    private val page: Int,
    private val searchCriteria: SearchCriteria,
    private val mainSectionOnly: Boolean,
    private val sortKey: String,
    private val sortOrder: String
) {
    fun a(): Int = page

    fun b(): SearchCriteria = searchCriteria

    fun c(): Boolean = mainSectionOnly

    fun d(): String = sortKey

    fun e(): String = sortOrder
}
