package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.presentation.ListingFragmentContract
import displaystrategy.Section
import io.reactivex.observers.DisposableObserver
import listingview.ListingView
import model.JobListing
import search.tracking.SearchTrackingInfo
import stream.AlertCreationMode
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Loads the listing by its server id and shows it: header and details, its web content, its salary
 * and the apply button. A listing that cannot be loaded shows the generic error. An apply result
 * loads the listing again, so its apply state is fresh.
 */
@InjectConstructor
class ListingFragmentPresenter(
    private val fetchListingUseCase: FetchListingUseCase
) : ListingFragmentContract.Presenter {

    private var view: ListingView? = null
    private lateinit var listingServerId: String
    private var shouldApplyAutomaticallyIfPossible = false
    private var listing: JobListing? = null
    private var scrollPosition = 0

    override fun attachView(view: ListingView) {
        this.view = view
    }

    override fun initialize(
        shouldApplyAutomaticallyIfPossible: Boolean,
        entryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        recommendationsOptions: SearchTrackingInfo?
    ) {
        this.shouldApplyAutomaticallyIfPossible = shouldApplyAutomaticallyIfPossible
        this.listingServerId = listingServerId
        loadListing()
    }

    private fun loadListing() {
        fetchListingUseCase.execute(object : DisposableObserver<JobListing>() {
            override fun onNext(loaded: JobListing) {
                val isFirstLoad = listing == null
                listing = loaded
                if (isFirstLoad) showListing(loaded) else view?.updateListing(loaded)
            }

            override fun onError(error: Throwable) {
                Timber.e(error)
                view?.showGenericError()
            }

            override fun onComplete() = Unit
        }, listingServerId)
    }

    private fun showListing(listing: JobListing) {
        val view = view ?: return
        view.showListingWithHeader(listing)
        view.showListingDetails(listing)
        listing.description?.let { view.loadWebContent(it, null) }
        listing.salaryDetails?.let { view.updateSalaryDetails(it, true) }
        view.bindApplyNowComponent()
        view.showApplyNow(listing)
        view.setApplyNowEnabled(isApplyAvailable())
        view.refreshOptionsMenu()
        if (shouldApplyAutomaticallyIfPossible) {
            view.showApplyNowComponentDelayed()
        }
    }

    override fun onCreateView() = Unit

    override fun onStart() = Unit

    override fun onVisible() = Unit

    override fun onViewResumed() = Unit

    override fun onViewDestroyed() {
        fetchListingUseCase.dispose()
        view = null
    }

    /** The listing's page asks for the apply button with the event "apply". */
    override fun onWebEvent(event: String, data: String?) {
        if (event == "apply") view?.showApplyNowComponentDelayed()
    }

    override fun updateListing(isScrolledToEnd: Boolean, listingId: String, position: Int, totalCount: Int, searchId: String?, source: String?) {
        scrollPosition = position
    }

    override fun getScrollPosition(): Int = scrollPosition

    override fun isApplyAvailable(): Boolean = listing?.applyType != null

    override fun loadListingFromLocation(location: String, activity: Activity?) = Unit

    override fun onSectionSelected(section: Section) = Unit

    override fun onAlertDismissed(createAlert: AlertCreationMode) = Unit

    override fun onJobAlertOnboardingTriggered() = Unit

    override fun onDismissed() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == SCApplyTypeDetails.APPLY_REQUEST_CODE && listing != null) {
            loadListing()
        }
    }
}
