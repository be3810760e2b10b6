package model

/**
 * A listing recommended beside the one shown.
 */
data class RecommendedListing(val listing: JobListing)
