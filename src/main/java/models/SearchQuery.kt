/*
 * A search's keywords and location, each empty when not given.
 */
package models

data class SearchQuery(
    val keywords: String = "",
    val location: String = ""
)
