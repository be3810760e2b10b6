package listeners

/**
 * Taps on a recommended listing: the listing itself, its ad, or its action.
 */
interface RecommendationListener {

    fun onItemClicked(listingPosition: Int, position: Int)

    fun onItemOpenAdClicked(listingPosition: Int, position: Int)

    fun onItemActionClicked(listingPosition: Int, position: Int)
}
