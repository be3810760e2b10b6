package we

/**
 * What asked for a cover letter when the listing screen was opened for one.
 */
enum class CoverLetterSource {
    LISTING, NOTIFICATION
}
