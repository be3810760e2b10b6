package model

/**
 * A filter on listings, as search.filters.ListingFilterRequest takes it.
 */
class ListingFilter
