package com.stepstone.base.api

import com.stepstone.base.domain.model.SearchCriteria

/**
 * The criteria whose result count is asked for.
 */
class CriteriaApi(val searchCriteria: SearchCriteria)
