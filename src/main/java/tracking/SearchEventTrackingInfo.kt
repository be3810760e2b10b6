package tracking

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The search a search event reports.
 */
class SearchEventTrackingInfo(val searchCriteria: SearchCriteria)
