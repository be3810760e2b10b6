package com.stepstone.base.core.singlelisting.di

import com.stepstone.base.core.singlelisting.presentation.ListingFragmentContract
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Activity-scope bindings of the single-listing feature, installed in every activity scope through
 * AdditionalActivityModulesProvider: the listing details' presenter.
 */
class SCSingleListingActivityFeatureModule : Module() {

    init {
        bind<ListingFragmentContract.Presenter>().toClass<ListingFragmentPresenter>()
    }
}
