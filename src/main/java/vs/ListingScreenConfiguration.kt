package vs

import android.view.Menu
import model.JobListing

/**
 * How the listing screen's bar looks and acts: its menu, and the listing's title once the header
 * has scrolled under it.
 */
interface ListingScreenConfiguration {

    fun setUp()

    fun createOptionsMenu(menu: Menu): Boolean

    fun applyListing(listing: JobListing)

    fun onScrolled(offset: Int)
}
