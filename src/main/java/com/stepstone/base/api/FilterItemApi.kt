package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One choice of a filter; subItems is mutable so pre-filled sub-items can be cleared in place.
 */
class FilterItemApi(
    @JsonProperty("value") val value: String? = null,
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("count") val count: Int = 0,
    @JsonProperty("subItems") val subItems: MutableList<FilterItemApi>? = null
)
