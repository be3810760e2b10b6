package mj

/**
 * A cover letter that already exists for the listing: its id and type.
 */
data class ListingInfo(val id: String, val type: String?)
