package com.stepstone.base.common.entrypoint

import model.JobListing
import repository.EventTrackingRepository
import search.tracking.SCSearchAndListingTrackingInfo
import tracking.TrackingSource

/**
 * How one listing is applied to, made from its apply type (see ApplyNowComponentViewModel). The
 * apply screen's result comes back under [requestCode], the login's too.
 */
sealed class SCApplyTypeDetails(val applyData: SCApplyData) {

    val listing: JobListing get() = applyData.listing

    /** Where the listing was found, as tracking names it. */
    val source: String? get() = (applyData.searchTrackingInfo as? SCSearchAndListingTrackingInfo)?.listingSource

    open val requestCode: Int get() = APPLY_REQUEST_CODE

    fun track(eventTrackingRepository: EventTrackingRepository) {
        eventTrackingRepository.trackListingSource(listing.id, applyData.searchTrackingInfo, TrackingSource("apply_" + javaClass.simpleName))
    }

    companion object {
        const val APPLY_REQUEST_CODE = 40
    }
}

/** Applied to on a web page; [getUrl] is the page, the listing's own unless overridden. */
sealed class SCWebApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData) {

    /**
     * The listing's apply URL; with [override] the page is asked for through the app's apply
     * parameter, so the site shows its app form.
     */
    fun getUrl(override: Boolean): String {
        val url = listing.applyUrl.orEmpty()
        return if (override) url + (if ('?' in url) "&" else "?") + "source=app" else url
    }

    class External(applyData: SCApplyData) : SCWebApplyTypeDetails(applyData)

    class Internal(applyData: SCApplyData) : SCWebApplyTypeDetails(applyData)
}

class SCNativeApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData)

class SCAtsiApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData)

class SCUnsupportedApplyTypeDetails(applyData: SCApplyData) : SCApplyTypeDetails(applyData)
