package com.stepstone.base.presentation.searchresult

import androidx.fragment.app.Fragment
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import intentfactory.ListingScreenIntentFactory
import model.JobListing
import search.SearchParams
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor

/**
 * Where the search results lead: a listing opens in the listing screen, for a result to the
 * results fragment.
 */
@InjectConstructor
class SearchResultNavigator(private val listingScreenIntentFactory: ListingScreenIntentFactory) {

    fun navigateToListing(
        fragment: Fragment,
        listingId: String,
        searchId: Any?,
        searchType: SearchType,
        searchParams: SearchParams?,
        sinceDate: Long,
        listing: JobListing?,
        search: SCAbstractSearch?,
        sourceInfo: SearchTrackingInfo,
        entryPoint: SCScreenEntryPoint?
    ) {
        val intent = listingScreenIntentFactory.createListingIntentFromSearch(
            listingId, searchId, searchType, searchParams, sinceDate, listing, search, sourceInfo, entryPoint
        )
        // request code of the listing screen
        fragment.startActivityForResult(intent, 1)
    }
}
