package model

/**
 * A listing by its local id and its server id.
 */
data class ListingIdentifiers(val listingId: String, val listingServerId: String)
