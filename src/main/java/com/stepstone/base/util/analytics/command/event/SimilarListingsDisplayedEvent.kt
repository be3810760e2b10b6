package com.stepstone.base.util.analytics.command.event

import android.app.Application

/**
 * Similar listings shown: how many of how many asked, which, and on which page.
 */
class SimilarListingsDisplayedEvent(
    application: Application,
    returnedCount: Int,
    requestedCount: Int,
    similarListingIds: Array<Int>,
    recommenderType: RecommenderType,
    currentPage: String?
) : SCEvent(
    application, "Similar Listings Displayed", mapOf(
        "results.returned" to returnedCount, "results.requested" to requestedCount,
        "listing.ids" to similarListingIds.joinToString(","), "recommender.type" to recommenderType.name, "page" to currentPage
    )
) {
    enum class RecommenderType
}
