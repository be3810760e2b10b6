package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.domain.model.SearchCriteria
import toothpick.InjectConstructor

@InjectConstructor
class SCSearchCriteriaParameterProvider {

    /**
     * keywords and location, then one parameter per chosen filter item, named by its filter; items
     * of the same filter become a list.
     */
    fun createParameters(searchCriteria: SearchCriteria): Map<String, Any?> =
        mapOf("keywords" to searchCriteria.query.keywords, "location" to searchCriteria.query.location) +
            searchCriteria.selectedFilters.groupBy({ it.filterValue }, { it.itemValue })
}
