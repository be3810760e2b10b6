/*
 * Builds the argument Bundle for the search results fragment: create() starts a builder, the with
 * setters chain on the same instance, and build() writes each value under its own key.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import pushnotification.NotificationTransferObject
import app.search.SearchType
import java.io.Serializable

class SearchResultArgsBuilder private constructor() {

    private var searchId: Serializable? = null
    private var searchType: SearchType? = null
    /**
     * The defaults of -1 for sinceDate and 0 for offersCount are written when the matching setter
     * is never called.
     */
    private var sinceDate = -1L
    private var offersCount = 0
    private var notificationTransferObject: NotificationTransferObject? = null
    private var entryPoint: SCSearchResultsScreenEntryPoint? = null

    /**
     * Each call returns a new Bundle; null fields are still put under their keys, and entryPoint
     * goes in as a Parcelable, so its type must be Parcelable.
     */
    fun build() = Bundle().apply {
        putSerializable("searchId", searchId)
        putSerializable("searchType", searchType)
        putLong("sinceDate", sinceDate)
        putInt("offersCount", offersCount)
        putParcelable("entryPoint", entryPoint)
        putSerializable("notificationTransferObject", notificationTransferObject)
    }

    fun withSearchId(searchId: Serializable?) = apply { this.searchId = searchId }

    fun withEntryPoint(entryPoint: SCSearchResultsScreenEntryPoint?) = apply { this.entryPoint = entryPoint }

    fun withNotificationTransferObject(notificationTransferObject: NotificationTransferObject?) = apply { this.notificationTransferObject = notificationTransferObject }

    fun withOffersCount(offersCount: Int) = apply { this.offersCount = offersCount }

    fun withSearchType(searchType: SearchType?) = apply { this.searchType = searchType }

    fun withSinceDate(sinceDate: Long) = apply { this.sinceDate = sinceDate }

    companion object {
        fun create() = SearchResultArgsBuilder()
    }
}
