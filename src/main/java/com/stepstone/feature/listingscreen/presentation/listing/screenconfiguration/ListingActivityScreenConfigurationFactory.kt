/*
 * create returns an object tied to one ListingActivity. Its title field holds the listing title
 * that applyListing stores and onScrolled shows or hides, so applyListing must run before
 * scrolling can reveal a title.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import android.view.Menu
import com.stepstone.cwjobs.R
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import model.JobListing
import toothpick.InjectConstructor
import vs.ListingScreenConfiguration

/**
 * The listing screen's bar: share and cover-letter items, handled by the screen, and the listing's
 * title, shown once the header's title has scrolled under the bar.
 */
@InjectConstructor
class ListingActivityScreenConfigurationFactory(
    private val offsetCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
) {

    fun create(activity: ListingActivity): ListingScreenConfiguration = object : ListingScreenConfiguration {

        private var title: CharSequence? = null

        override fun setUp() {
            // A single space is the hidden state, the same value onScrolled sets.
            activity.supportActionBar?.title = " "
        }

        override fun createOptionsMenu(menu: Menu): Boolean {
            activity.menuInflater.inflate(R.menu.sc_listing_menu, menu)
            for (index in 0 until menu.size()) {
                // Every item's clicks go to the activity, which acts as the item click listener.
                menu.getItem(index).setOnMenuItemClickListener(activity)
            }
            return true
        }

        override fun applyListing(listing: JobListing) {
            title = listing.title
        }

        override fun onScrolled(offset: Int) {
            // With the title position at 200, offset 250 shows the title and offset 150 shows " ";
            // offset 0 always hides it. Before applyListing runs, a title shown here is null.
            activity.supportActionBar?.title = if (offset > 0 && offset >= offsetCalculator.getTitlePositionY()) title else " "
        }
    }
}
