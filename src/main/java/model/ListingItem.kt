package model

/**
 * Where a listing stands in the list it was opened from.
 */
data class ListingItem(
    val listingId: String,
    val position: Int,
    val totalCount: Int,
    val searchId: String?,
    val source: String?
)
