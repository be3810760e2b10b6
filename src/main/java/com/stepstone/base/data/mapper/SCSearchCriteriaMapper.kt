package com.stepstone.base.data.mapper

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.Search
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.domain.model.UserPreferences
import models.SearchQuery
import toothpick.InjectConstructor

/**
 * Between a search as the user sets it up and as it is stored: the chosen filters are kept as JSON,
 * the stored search carries the user's country and language.
 */
@InjectConstructor
class SCSearchCriteriaMapper {

    private val objectMapper = jacksonObjectMapper()

    fun map(criteria: SearchCriteria, userPreferences: UserPreferences): Search = Search().apply {
        keywords = criteria.query.keywords
        location = criteria.query.location
        filters = objectMapper.writeValueAsString(criteria.selectedFilters)
        countryCode = userPreferences.countryCode
        languageCode = userPreferences.languageCode
    }

    fun map(search: SCAbstractSearch): SearchCriteria =
        SearchCriteria(query = SearchQuery(search.keywords, search.location), selectedFilters = objectMapper.readValue(search.filters))
}
