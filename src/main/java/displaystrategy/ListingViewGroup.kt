package displaystrategy

import android.view.View
import android.view.ViewGroup

/**
 * The listing fragment's view, in which a display strategy finds its views.
 */
class ListingViewGroup(private val viewGroup: ViewGroup) {

    fun <T : View> find(id: Int): T = viewGroup.findViewById<T>(id)!!
}
