/*
 * Holds the sort key name and the order value taken from the date descending search params.
 */
package search.filters

import sort.SearchParams

val sortKeyName: String = SearchParams.DATE_DESCENDING.key.keyName
val sortOrderValue = SearchParams.DATE_DESCENDING.order.value
