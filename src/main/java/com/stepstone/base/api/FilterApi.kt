package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A search filter as the API describes it: its type, the query parameter it sets (value), its label
 * and the items to choose from.
 */
class FilterApi(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("value") val value: String? = null,
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("items") val items: List<FilterItemApi>? = null
) {
    companion object {
        private val SELECTABLE_TYPES = setOf("list-single", "list-multi")

        fun isSelectableType(type: String?): Boolean = type in SELECTABLE_TYPES
    }
}
