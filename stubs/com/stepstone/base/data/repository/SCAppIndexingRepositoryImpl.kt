package com.stepstone.base.data.repository

import java.util.Collections
import timber.log.Timber
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Stand-in for the app indexing service (Firebase App Indexing), which cannot run here: it only
 * keeps and logs the listings that would be indexed.
 */
@Singleton
@InjectConstructor
class SCAppIndexingRepositoryImpl {

    val indexedListingIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    fun startIndexing(listingId: String, title: String?) {
        indexedListingIds += listingId
        Timber.d("Indexing listing %s (%s)", listingId, title)
    }

    fun stopIndexing(listingId: String, title: String?) {
        indexedListingIds -= listingId
        Timber.d("No longer indexing listing %s (%s)", listingId, title)
    }
}
