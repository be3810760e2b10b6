/*
 * Names the ways the search results can be opened. Each one is a singleton object, except the
 * custom-source case and the Alerts subgroup.
 */
package com.stepstone.base.common.entrypoint

/**
 * How the user reached the search results.
 */
sealed class SCSearchResultsScreenEntryPoint : SCScreenEntryPoint() {

    object PlainSearch : SCSearchResultsScreenEntryPoint()

    object GoogleNowVoiceSearch : SCSearchResultsScreenEntryPoint()

    object SearchAfterErrorFromOCA : SCSearchResultsScreenEntryPoint()

    object SearchAfterErrorFormIJM : SCSearchResultsScreenEntryPoint()

    object AppIndexing : SCSearchResultsScreenEntryPoint()

    object RecentSearchAppShortcut : SCSearchResultsScreenEntryPoint()

    object RecentSearchNotification : SCSearchResultsScreenEntryPoint()

    object SmartBanner : SCSearchResultsScreenEntryPoint()

    /**
     * Only this case carries data. Its source is written as the parcel value, and because the
     * class has no INSTANCE field, it is rebuilt through its String constructor when read back.
     */
    class SearchWithCustomEntrySource(val source: String) : SCSearchResultsScreenEntryPoint() {
        override val parcelValue: String
            get() = source
    }

    sealed class Alerts : SCSearchResultsScreenEntryPoint() {
        object MultiplePushNotification : Alerts()
    }
}
