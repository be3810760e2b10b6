package com.stepstone.base.api

/**
 * The UI descriptions the API serves; path is the name of each under ui/.
 */
enum class UiRequestType(val path: String) {
    FILTERS("filters"),
    SORTING("sorting")
}
