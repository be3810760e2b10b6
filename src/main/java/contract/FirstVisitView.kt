package contract

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The first-visit screen as its steps see it: the search criteria gathered so far, the step shown
 * and the clearing of what the current step set.
 */
interface FirstVisitView {

    fun getSearchCriteria(): SearchCriteria

    fun applySearchCriteria(criteriaSearchModel: SearchCriteria)

    fun onCurrentDestinationChanged(fragmentId: Int)

    fun clearStateForDestination()
}
