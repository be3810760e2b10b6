package container

/** The listing fragment's host under the name the apply-now component uses. */
typealias ListingContainer = listingcontainer.ListingContainer
