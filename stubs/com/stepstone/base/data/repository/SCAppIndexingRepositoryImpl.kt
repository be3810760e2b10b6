package com.stepstone.base.data.repository

import timber.log.Timber
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Stand-in for the app indexing service (Firebase App Indexing), which cannot run here: it only
 * logs the listings that would be indexed.
 */
@Singleton
@InjectConstructor
class SCAppIndexingRepositoryImpl {

    fun startIndexing(listingId: String, title: String?) {
        Timber.d("Indexing listing %s (%s)", listingId, title)
    }

    fun stopIndexing(listingId: String, title: String?) {
        Timber.d("No longer indexing listing %s (%s)", listingId, title)
    }
}
