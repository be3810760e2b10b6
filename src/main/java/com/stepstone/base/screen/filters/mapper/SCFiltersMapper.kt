package com.stepstone.base.screen.filters.mapper

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.stepstone.base.api.FilterApi
import com.stepstone.base.db.model.FilterModel
import toothpick.InjectConstructor

@InjectConstructor
class SCFiltersMapper {

    private val objectMapper = jacksonObjectMapper()

    /**
     * The row id joins country, language and the filter's value, so one filter is kept once per
     * locale. The items are kept as JSON.
     */
    fun toFilterModel(filterApi: FilterApi, index: Int, countryCode: String, languageCode: String) = FilterModel(
        id = "$countryCode-$languageCode-${filterApi.value}",
        countryCode = countryCode,
        languageCode = languageCode,
        position = index,
        type = filterApi.type.orEmpty(),
        value = filterApi.value.orEmpty(),
        label = filterApi.label,
        items = objectMapper.writeValueAsString(filterApi.items.orEmpty())
    )
}
