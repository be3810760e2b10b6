package search.tracking

import java.io.Serializable

/**
 * Where a listing was found, handed on with the listing to its screen and to tracking.
 * [SCSearchAndListingTrackingInfo] is the form the app builds.
 */
interface SearchTrackingInfo : Serializable
