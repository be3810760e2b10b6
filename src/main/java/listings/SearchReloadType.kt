package listings

/**
 * Why a search was run again: with the same filters or with changed ones.
 */
enum class SearchReloadType {
    SAME_FILTERS,
    FILTERS_CHANGED
}
