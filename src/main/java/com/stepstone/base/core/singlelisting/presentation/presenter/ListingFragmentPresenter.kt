package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.toJobListing
import com.stepstone.base.core.singlelisting.presentation.ListingFragmentContract
import com.stepstone.base.db.model.FavouriteDbModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import displaystrategy.Section
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import listingview.ListingView
import model.JobListing
import model.RecommendedListing
import repository.EventTrackingRepository
import resources.Integers
import search.tracking.SearchTrackingInfo
import stream.AlertCreationMode
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Loads the listing by its server id and shows it: header and details, its web content, its salary
 * and the apply button, its recruiter contact and its similar listings, and reports it viewed. A
 * listing that cannot be loaded shows the generic error. An apply result loads the listing again, so
 * its apply state is fresh, and hands the result to the apply button. The save star saves the
 * listing to the favourites or removes it.
 */
@InjectConstructor
class ListingFragmentPresenter(
    private val fetchListingUseCase: FetchListingUseCase,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val resourcesRepository: SCResourcesRepository,
    private val eventTrackingRepository: EventTrackingRepository
) : ListingFragmentContract.Presenter {

    private var view: ListingView? = null
    private lateinit var listingServerId: String
    private var shouldApplyAutomaticallyIfPossible = false
    private var listing: JobListing? = null
    private var scrollPosition = 0
    private var entryPoint: SCScreenEntryPoint? = null
    private var recommendationsOptions: SearchTrackingInfo? = null
    private var applyResultCode: Int? = null
    private val disposables = CompositeDisposable()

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
        this.entryPoint = entryPoint
        this.recommendationsOptions = recommendationsOptions
        loadListing()
    }

    private fun loadListing() {
        fetchListingUseCase.execute(object : DisposableObserver<JobListing>() {
            override fun onNext(loaded: JobListing) {
                val isFirstLoad = listing == null
                listing = loaded
                if (isFirstLoad) showListing(loaded) else view?.updateListing(loaded)
                applyResultCode?.let { view?.showApplyResult(it, loaded) }
                applyResultCode = null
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
        if (shouldApplyAutomaticallyIfPossible && isApplyAvailable()) {
            view.showApplyNowComponentDelayed()
        }
        listing.recruiter?.let { view.showRecruiterContact(it) }
        eventTrackingRepository.trackListingViewed(listing, recommendationsOptions, entryPoint)
        val limit = resourcesRepository.getInteger(Integers.sc_recommendations_job_offers_to_fetch)
        inBackground({ requestManager.execute(requestFactory.createListingPagedRequest(listing.id, limit, null, null)).listings }) { similar ->
            view?.showRecommendations(similar.map { RecommendedListing(it.toJobListing(it.id.orEmpty())) })
        }
    }

    /** Runs the call off the main thread and hands its result on on the main thread; a failure is logged. */
    private fun <T : Any> inBackground(call: () -> T, onResult: (T) -> Unit) {
        disposables.add(Single.fromCallable(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResult, Timber::e))
    }

    /** A saved listing is added to the favourites held (the request replaces them all); an unsaved one is removed. */
    override fun onSaveClick(isSaved: Boolean) {
        val listingId = listing?.id ?: return
        inBackground({
            if (isSaved) {
                val favourites = requestManager.execute(requestFactory.createFavouriteListRequest()) + FavouriteDbModel(listingId, System.currentTimeMillis())
                requestManager.execute(requestFactory.createFavouritesRequest(*favourites.toTypedArray()))
            } else {
                requestManager.execute(requestFactory.createFavouriteRequest(listingId))
            }
        }) {}
    }

    override fun onCreateView() = Unit

    override fun onStart() = Unit

    override fun onVisible() = Unit

    override fun onViewResumed() = Unit

    override fun onViewDestroyed() {
        fetchListingUseCase.dispose()
        disposables.clear()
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

    /** The listing's location is shown on the map (see ListingFragment.showLocationOnMap). */
    override fun loadListingFromLocation(location: String, activity: Activity?) {
        view?.showLocationOnMap()
    }

    override fun onSectionSelected(section: Section) = Unit

    override fun onAlertDismissed(createAlert: AlertCreationMode) = Unit

    override fun onJobAlertOnboardingTriggered() = Unit

    override fun onDismissed() = Unit

    /** Back from the location request the location is asked for again; back from apply the listing reloads. */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == LOCATION_REQUEST_CODE) view?.retryLocationRequest()
        if (requestCode == SCApplyTypeDetails.APPLY_REQUEST_CODE && listing != null) {
            applyResultCode = resultCode
            loadListing()
        }
    }

    private companion object {
        const val LOCATION_REQUEST_CODE = 55
    }
}
