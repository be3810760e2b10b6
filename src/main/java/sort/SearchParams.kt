package sort

/**
 * The orders a search's results can be asked in: the key the API sorts by and its direction.
 */
enum class SearchParams(val key: SortKey, val order: SortOrder) {
    DATE_DESCENDING(SortKey.DATE, SortOrder.DESCENDING)
}

enum class SortKey(val keyName: String) { DATE("date") }

enum class SortOrder(val value: String) { DESCENDING("desc") }
