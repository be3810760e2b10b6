package listingcomponent

/**
 * A listing header whose save star can also be hidden.
 */
interface ListingSaveActions : SaveableListingView {

    fun setSavedIconVisibility(visible: Boolean)
}
