package listingcomponent

import android.app.Activity
import listener.LocationClickListener

/**
 * A listing header whose location can be tapped.
 */
interface ListingLocationActions {

    val activity: Activity

    fun setOnLocationClickListener(locationOnClickListener: LocationClickListener)
}
