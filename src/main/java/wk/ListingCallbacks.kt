package wk

/** The listing fragment's host under the name ListingActivity implements. */
typealias ListingCallbacks = listingcontainer.ListingContainer
