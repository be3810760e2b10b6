package wk

/**
 * Told how far the pages of a result list have been scrolled.
 */
interface PageScrollListener {

    fun onPageScrolled(position: Int, positionOffset: Float)
}
