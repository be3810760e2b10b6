package listingcomponent

import com.stepstone.base.common.component.star.SaveClickListener

/**
 * A listing view with the save star.
 */
interface SaveableListingView {

    fun setOnSaveClickListener(saveClickListener: SaveClickListener)

    fun setSavedIconCheckable(checkable: Boolean)

    fun setSavedIconState(isSaved: Boolean)
}
