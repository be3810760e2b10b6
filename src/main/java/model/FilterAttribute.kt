package model

/**
 * An attribute of a search filter, as search.filters.AttributeFilterRequest takes them.
 */
class FilterAttribute
