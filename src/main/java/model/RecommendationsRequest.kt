package model

/**
 * Asks for listings recommended for one listing; an ad may be shown after displayAdAfter of them.
 */
data class RecommendationsRequest(
    val listingId: String,
    val maxResults: Int,
    val displayAd: Boolean?,
    val displayAdAfter: Int?
)
