/*
 * Defines the calls a listing screen makes on its presenter: attach the view, initialize with the
 * listing's server id and tracking context, then forward lifecycle, scroll, web, section, alert
 * and activity-result events. Save taps reach the presenter through SaveClickListener, which it
 * extends.
 */
package com.stepstone.base.core.singlelisting.presentation

import android.app.Activity
import com.stepstone.base.common.component.star.SaveClickListener
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import displaystrategy.Section
import listingview.ListingView
import search.tracking.SearchTrackingInfo
import stream.AlertCreationMode

/**
 * A listing's details (ListingFragment) and the presenter that loads and drives them.
 */
interface ListingFragmentContract {

    /** Told of the save star's taps (see ListingDisplayStrategy.setHeaderListeners). */
    interface Presenter : SaveClickListener {
        fun attachView(view: ListingView)

        /**
         * In the shown presenter loading starts here, and a listing loaded before attachView is
         * not shown.
         */
        fun initialize(
            shouldApplyAutomaticallyIfPossible: Boolean,
            entryPoint: SCScreenEntryPoint?,
            listingServerId: String,
            recommendationsOptions: SearchTrackingInfo?
        )

        fun onCreateView()

        fun onStart()

        fun onVisible()

        fun onViewResumed()

        fun onViewDestroyed()

        fun onWebEvent(event: String, data: String?)

        /**
         * position is what getScrollPosition returns afterwards in the shown presenter.
         */
        fun updateListing(isScrolledToEnd: Boolean, listingId: String, position: Int, totalCount: Int, searchId: String?, source: String?)

        fun getScrollPosition(): Int

        fun isApplyAvailable(): Boolean

        fun loadListingFromLocation(location: String, activity: Activity?)

        fun onSectionSelected(section: Section)

        fun onAlertDismissed(createAlert: AlertCreationMode)

        fun onJobAlertOnboardingTriggered()

        fun onDismissed()

        /**
         * Takes the request code of the screen that returned, such as a location or apply request,
         * with its result code.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int)
    }
}
