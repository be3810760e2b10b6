/*
 * Declares navigation from listing screens: by entry point, object id or source page, to URLs, to
 * a search with optional keyword, location and filter parameters, or closing.
 */
package listing

import android.net.Uri
import mvp.LanguageSettingsView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import model.JobListing

interface ListingScreenNavigator : LanguageSettingsView {

    fun navigateToListing(entryPoint: SCListingScreenEntryPoint)

    fun openListingScreen(objectId: String, entrypoint: SCListingScreenEntryPoint)

    fun openListingScreenForSource(entryPoint: SCListingScreenEntryPoint, pageSource: String, listing: JobListing)

    fun openUrl(url: Uri)

    /**
     * All three arguments are nullable, so any of them may be left out.
     */
    fun openSearchWithFilters(keyword: String?, location: String?, filterQueryParams: String?)

    fun close()
}
