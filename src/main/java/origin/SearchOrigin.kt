package origin

/**
 * The screen a search or a listing was opened from.
 */
enum class SearchOrigin {
    FROM_RESULT_LIST,
    APPLY_CONFIRM
}
