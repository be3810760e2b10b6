/*
 * Binds the listing activity's presenter and routes the three tracking interfaces to one
 * implementing class.
 */
package com.stepstone.feature.listingscreen.di

import analytics.SingleListingEventTrackingRepository
import com.stepstone.feature.listingscreen.data.SCListingScreenTrackingRepositoryImpl
import com.stepstone.feature.listingscreen.presentation.listing.presenter.ListingActivityPresenter
import coverletter.CoverLetterEventTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import tracking.ListingScreenEventTrackingRepository
import ts.ListingActivityContract

/**
 * The listing screen's bindings, installed in its activity scope.
 */
class ListingScreenFeatureActivityModule : Module() {

    init {
        bind<ListingActivityContract.Presenter>().toClass<ListingActivityPresenter>()
        // No scope is given, so under Toothpick's rules each injection of these three interfaces
        // builds its own instance of the class.
        bind<ListingScreenEventTrackingRepository>().toClass<SCListingScreenTrackingRepositoryImpl>()
        bind<CoverLetterEventTrackingRepository>().toClass<SCListingScreenTrackingRepositoryImpl>()
        bind<SingleListingEventTrackingRepository>().toClass<SCListingScreenTrackingRepositoryImpl>()
    }
}
