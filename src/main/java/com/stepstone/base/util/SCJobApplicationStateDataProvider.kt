package com.stepstone.base.util

import android.app.Application
import com.stepstone.cwjobs.R
import model.Listing
import toothpick.InjectConstructor

/**
 * The applied mark of a listing header: its icon and label, both absent for a listing not applied to.
 */
@InjectConstructor
class SCJobApplicationStateDataProvider(private val application: Application) {

    fun getStatusIconRes(listing: Listing): Int = if (listing.isApplied) R.drawable.ic_applied else 0

    fun getStatusLabel(listing: Listing): String? =
        if (listing.isApplied) application.getString(R.string.listing_applied_label) else null
}
