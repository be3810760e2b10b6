/*
 * Fills the discover tab. A signed-out user gets the sign-in message and a button that opens the
 * login screen. A signed-in user gets the recommended offer list only when the feature resolver
 * allows it; otherwise nothing is set up here. The list's loader resolves the user id, fetches the
 * saved listings, and asks for recommendations with the configured limit and the saved listing
 * ids, converting each result into a JobListing.
 */
package com.stepstone.feature.discover.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.offerlist.showOfferList
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.domain.interactor.toJobListing
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCSessionUtil
import features.FeatureResolver
import repository.UserRepository
import res.R
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.ktp.delegate.inject
import ve.LoginScreenIntentFactory

/**
 * The discover tab of the home screen: for a signed-in user, when the feature allows it, the listings
 * recommended to them, leaving out the ones they saved; a signed-out user is asked to sign in.
 */
class DiscoverFragment : SCFragment() {

    private val sessionUtil: SCSessionUtil by inject()

    private val featureResolver: FeatureResolver by inject()

    private val userRepository: UserRepository by inject()

    private val requestFactory: SCRequestFactory by inject()

    private val requestManager: SCNetworkRequestManager by inject()

    private val loginScreenIntentFactory: LoginScreenIntentFactory by inject()

    override fun getLayoutResId(): Int = R.layout.fragment_discover

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check comes first, so a signed-out user sees the sign-in prompt even when
        // recommendations are enabled.
        if (!sessionUtil.isUserLoggedIn()) {
            // The !! makes a layout without these ids fail at once.
            view.findViewById<TextView>(R.id.offer_list_message)!!.setText(R.string.discover_sign_in_message)
            view.findViewById<View>(R.id.discover_sign_in)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener { startActivity(loginScreenIntentFactory.create()) }
            }
        } else if (featureResolver.shouldShowUserRecommendations()) {
            // The limit comes from an integer resource, so it can differ by resource
            // configuration.
            val limit = resources.getInteger(R.integer.sc_recommendations_job_offers_to_fetch)
            // The three requests inside run one after another: the user id and the saved ids must
            // both be known before the list request is built.
            showOfferList(SCSearchAndListingTrackingInfo(LISTING_SOURCE), R.string.discover_empty) {
                // The user as kept since the last sync, else as the backend knows the signed-in user.
                val userId = checkNotNull(userRepository.currentUser?.id ?: requestManager.execute(requestFactory.createUserDataRequest()).id)
                // Only the server ids of the saved listings are passed on.
                val saved = requestManager.execute(requestFactory.createFavouriteListRequest()).map { it.listingServerId }
                // A result with no id is converted with an empty id rather than skipped.
                requestManager.execute(requestFactory.createUserListRequest(userId, limit, saved)).listings.map { it.toJobListing(it.id.orEmpty()) }
            }
        }
    }

    companion object {
        /**
         * Passed as the listing source in the offer list's tracking info.
         */
        private const val LISTING_SOURCE = "discover"

        /**
         * The entry source is stored under "appEntranceSource"; a null value is stored as null.
         */
        fun newInstance(appEntrySource: String?) = DiscoverFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
