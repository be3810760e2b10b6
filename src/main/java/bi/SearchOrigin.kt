package bi

/**
 * The screen a search or listing was opened from.
 */
enum class SearchOrigin {
    FROM_LISTING, FROM_RESULT_LIST
}
