/*
 * Opens the search result container screen. The entry source string is first turned into a typed
 * entry point and passed in through the args builder.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.searchresult.SearchResultArgsBuilder
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment

import fragmentprovider.SearchResultListFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SearchResultListFragmentProviderImpl : SearchResultListFragmentProvider {

    override fun createFragment(appEntrySource: String?): SCFragment {
        // The source string must match exactly, including case, to get one of the named entry
        // points. For example, "Google_now_search" does not match the first case and becomes a
        // custom entry source.
        return SCSearchResultParentFragment.newInstance(
                SearchResultArgsBuilder.create()
                        .withEntryPoint(
                                when (appEntrySource) {
                                    "google_now_search" -> SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch
                                    "oca_deeplink_apply" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFromOCA
                                    "ijm_deeplink_applyform" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFormIJM
                                    "google_app_indexing" -> SCSearchResultsScreenEntryPoint.AppIndexing
                                    "3dtouch_menu" -> SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut
                                    "mobile_notifications_retention-recentsearch" -> SCSearchResultsScreenEntryPoint.RecentSearchNotification
                                    "smartbanner_homepage" -> SCSearchResultsScreenEntryPoint.SmartBanner
                                    else -> resolveEntryPoint(appEntrySource)
                                }
                        )
                        .build()
        )
    }

    // Falls back to a plain search when no entry source is given.
    private fun resolveEntryPoint(appEntrySource: String?): SCSearchResultsScreenEntryPoint {
        // Null, "" and whitespace-only sources such as "  " all give PlainSearch. A value like
        // "newsletter" becomes SearchWithCustomEntrySource("newsletter").
        return if (appEntrySource.isNullOrBlank()) {
            SCSearchResultsScreenEntryPoint.PlainSearch
        } else {
            // isNullOrBlank's contract lets the compiler treat appEntrySource as non-null here.
            SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource(appEntrySource)
        }
    }
}
