package com.stepstone.base.util.analytics.command.event

import android.app.Application

/**
 * Similar listings asked for a listing: how many came back of how many asked, and which.
 */
class SimilarListingsRequestedEvent(
    application: Application,
    sourceListingId: String,
    returnedCount: Int,
    requestedCount: Int,
    similarListingIds: Array<Int>,
    recommenderType: RecommenderType
) : SCEvent(
    application, "Similar Listings Requested", mapOf(
        "listing.id" to sourceListingId, "results.returned" to returnedCount, "results.requested" to requestedCount,
        "listing.ids" to similarListingIds.joinToString(","), "recommender.type" to recommenderType.name
    )
) {
    enum class RecommenderType
}
