/*
 * Declares the view for listing filters: sort options, search query, filter updates with an
 * optional refresh, and closing.
 */
package listing

import mvp.LanguageSettingsView
import model.ListingFilters

interface ListingFilterView : LanguageSettingsView {
    fun showSortOptions(filters: ListingFilters)

    fun applySearchQuery(query: String)

    fun updateFilters(filters: ListingFilters, refresh: Boolean)

    fun close()
}
