package model

/**
 * The filters and sort of a listing search, as listing.ListingFilterView takes them.
 */
class ListingFilters
