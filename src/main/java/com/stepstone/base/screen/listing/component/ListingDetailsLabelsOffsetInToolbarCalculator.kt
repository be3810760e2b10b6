package com.stepstone.base.screen.listing.component

import android.view.View
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Where a listing header's title and description (its location) stand on screen, so the listing
 * screen's toolbar can take them over once they have scrolled under it. 0 until calculated.
 */
@ActivityScope
@InjectConstructor
class ListingDetailsLabelsOffsetInToolbarCalculator {

    private var titlePositionY = 0
    private var descriptionPositionY = 0

    fun reset() {
        titlePositionY = 0
        descriptionPositionY = 0
    }

    fun calculate(title: View, description: View? = null) {
        titlePositionY = title.bottomOnScreen()
        descriptionPositionY = description?.bottomOnScreen() ?: 0
    }

    fun getTitlePositionY(): Int = titlePositionY

    fun getDescriptionPositionY(): Int = descriptionPositionY

    private fun View.bottomOnScreen(): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1] + height
    }
}
