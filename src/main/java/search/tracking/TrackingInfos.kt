/*
 * Factory functions that return tracking info for each listing source. Every function except
 * zeroSearchResults keeps the default page and position, so its buildTrackingKey returns null.
 */
package search.tracking

import util.PositionUtils

fun mystepstoneAppliedJobs(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("mystepstone-applied-jobs")

fun resultlistAttractor(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("resultlist_attractor")

fun regionalDynamic(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("resultlist-dynamic_regional")

fun resultDynamic(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("resultlist-dynamic_result")

fun savedJobs(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("mystepstone-saved-jobs")

fun semanticDynamic(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("resultlist-dynamic_semantic")

fun viewedJobs(): SCSearchAndListingTrackingInfo = SCSearchAndListingTrackingInfo("mystepstone-viewed-jobs")

/**
 * This is the only factory that sets a recommendation page. The listing index goes through
 * PositionUtils.toPosition before it is stored as the position.
 */
fun zeroSearchResults(listingIndex: Int): SCSearchAndListingTrackingInfo =
    SCSearchAndListingTrackingInfo(
        listingSource = "resultlist-dynamic_recommender-zero-rl",
        recommendationPage = "ZeroSearchResults",
        recommendationPosition = PositionUtils.toPosition(listingIndex)
    )
