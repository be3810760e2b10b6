package coverletter

/**
 * Where the cover-letter generator was opened from.
 */
enum class CoverLetterEntryPoint {
    LISTING_TOP_BAR
}
