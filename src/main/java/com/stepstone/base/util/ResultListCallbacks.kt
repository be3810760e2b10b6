/*
 * Declares the calls a result list makes on the screen that hosts it: getters for the search
 * context it needs, a factory for each listing's params, and notices that flow back to the host.
 */
package com.stepstone.base.util

import app.search.SearchType
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SearchCriteria
import mj.ListingParams
import mj.ListingSeenEvent
import model.JobListing
import origin.SearchOrigin

/**
 * What a result list tells, and asks, the screen that hosts it.
 */
interface ResultListCallbacks {

    fun getHostActivity(): SCActivity?

    fun getSearchOrigin(): SearchOrigin

    /**
     * Typed Any?, so the id's type, and whether it may be null, are up to the host.
     */
    fun getRecentSearchId(): Any?

    fun getSearchType(): SearchType

    fun createListingParams(listing: JobListing): ListingParams

    fun onSearchCriteriaChanged(criteria: SearchCriteria)

    fun onListingSeen(event: ListingSeenEvent)

    fun onListingDisplayed(listing: JobListing)
}
