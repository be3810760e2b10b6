package mj

/**
 * A result list's report that the user has seen a listing.
 */
data class ListingSeenEvent(val listingId: String)
