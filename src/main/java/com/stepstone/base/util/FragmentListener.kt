package com.stepstone.base.util

/**
 * Told when a fragment has shown its listing.
 */
fun interface FragmentListener {
    fun onListingDisplayed()
}
