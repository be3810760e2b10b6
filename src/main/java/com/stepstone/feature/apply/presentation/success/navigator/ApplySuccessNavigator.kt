package com.stepstone.feature.apply.presentation.success.navigator

import android.content.Intent
import android.net.Uri
import com.stepstone.base.common.activity.SCActivity
import intentfactory.ListingScreenIntentFactory
import model.JobListing
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor

/**
 * Where the apply-complete screen's recommendations lead: the listing screen, or the job ad itself
 * in the browser.
 */
@InjectConstructor
class ApplySuccessNavigator(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingScreenIntentFactory
) {

    fun navigateToJobListing(listing: JobListing, trackingInfo: SearchTrackingInfo) {
        activity.startActivity(listingScreenIntentFactory.createListingIntent(listing.id, listing, trackingInfo, null))
    }

    /**
     * A listing with no ad address of its own opens in the listing screen.
     */
    fun navigateToAd(listing: JobListing, trackingInfo: SearchTrackingInfo) {
        val adUrl = listing.applyUrl ?: return navigateToJobListing(listing, trackingInfo)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adUrl)))
    }
}
