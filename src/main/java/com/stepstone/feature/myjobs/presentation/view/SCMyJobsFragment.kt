package com.stepstone.feature.myjobs.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.offerlist.showOfferList
import com.android.volley.ClientError
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.domain.interactor.toJobListing
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import res.R
import search.tracking.savedJobs
import toothpick.ktp.delegate.inject

/**
 * The my jobs tab of the home screen: the listings the user saved (the favourites), each loaded by its
 * id, in the order they were saved.
 */
class SCMyJobsFragment : SCFragment() {

    private val requestFactory: SCRequestFactory by inject()

    private val requestManager: SCNetworkRequestManager by inject()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_my_jobs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showOfferList(savedJobs(), R.string.my_jobs_empty) {
            // A saved listing the backend no longer gives (a client error) is left out.
            requestManager.execute(requestFactory.createFavouriteListRequest()).mapNotNull { favourite ->
                try {
                    requestManager.execute(requestFactory.createListingRequest(favourite.listingServerId)).toJobListing(favourite.listingServerId)
                } catch (gone: ClientError) {
                    null
                }
            }
        }
    }

    companion object {
        fun newInstance(appEntrySource: String?) = SCMyJobsFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
