package listingcomponent

import android.os.Bundle
import android.view.View
import model.Listing

/**
 * A listing header view: binds a listing under a configuration and reports where its title and
 * description stand, for the toolbar above it.
 */
interface ListingComponent {

    fun bindListing(listing: Listing, componentConfiguration: ListingComponentConfig)

    fun modify(modifier: View.() -> Unit)

    fun getHeaderImportantViewsPositionsOnScreen(): Bundle

    fun setTextPropertiesLineLimit(lines: Int)
}
