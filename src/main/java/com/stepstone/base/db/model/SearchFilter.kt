package com.stepstone.base.db.model

/**
 * A chosen filter item: the filter's query parameter (the filter's value) and the item's value.
 */
data class SearchFilter(
    val filterValue: String,
    val itemValue: String
)
