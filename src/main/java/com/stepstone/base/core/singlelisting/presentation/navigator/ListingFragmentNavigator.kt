package com.stepstone.base.core.singlelisting.presentation.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import scope.ActivityScope
import toothpick.InjectConstructor

/**
 * Leaves a listing for the map, or for the device's location settings.
 */
@ActivityScope
@InjectConstructor
class ListingFragmentNavigator(private val activity: Activity) {

    fun showOnMap(latitude: Double, longitude: Double) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }

    /** Asks for the device's location to be switched on, for the fragment's result. */
    fun requestLocation(fragment: Fragment) {
        fragment.startActivityForResult(Intent(LOCATION_SETTINGS), LOCATION_REQUEST_CODE)
    }

    fun navigateForResult(requestCode: Int) {
        activity.startActivityForResult(Intent(LOCATION_SETTINGS), requestCode)
    }

    private companion object {
        const val LOCATION_SETTINGS = "android.settings.LOCATION_SOURCE_SETTINGS"
        const val LOCATION_REQUEST_CODE = 55
    }
}
