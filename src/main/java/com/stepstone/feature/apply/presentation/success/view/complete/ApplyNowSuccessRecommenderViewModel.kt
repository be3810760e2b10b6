/*
 * Holds the recommended listings, and the applied-to job's title and location, for the screen
 * shown after an application. The screen first hands over the data and any listings it already has
 * through setupRecommendationsData. Then loadData fetches from the server, and reads the local
 * repository, only while the list is still empty. showJobListings turns the applied state into a
 * search event that the view observes through getSearchCriteria. The click handlers report to the
 * apply tracking repository, and clear disposes the fetch use case.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import applyrepository.ApplyEventTrackingRepository
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.model.SearchCriteria
import io.reactivex.observers.DisposableCompletableObserver
import lifecycle.events.SingleLiveEvent
import model.JobListing
import model.RecommendationsRequest
import models.SearchQuery
import recommendation.RecommendationsLocalRepository
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.SearchTrackingInfo
import timber.log.Timber
import toothpick.InjectConstructor
import util.PositionUtils

/**
 * The listings recommended after an application, and the search for jobs like the one applied to.
 */
@InjectConstructor
class ApplyNowSuccessRecommenderViewModel(
    private val fetchRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository
) : ViewModel() {

    val recommendations = MutableLiveData<List<JobListing>>(emptyList())
    val viewState = MutableLiveData<ViewState>(ViewState.IdleState)
    /**
     * Exposed only as read-only LiveData through getSearchCriteria, so only showJobListings can
     * emit a search.
     */
    private val searchCriteria = SingleLiveEvent<SearchCriteria>()
    /**
     * Set by setupRecommendationsData and used by the request that fetchRecommendations builds.
     * Until then the id is empty and the count is zero.
     */
    private var listingServerId = ""
    private var jobOffersToFetch = 0

    /**
     * A listing applied to with a title offers the search for jobs like it.
     */
    fun setupRecommendationsData(
        listingTitle: String,
        listingLocation: String,
        listingServerId: String,
        jobOffersToFetch: Int,
        recommendations: List<JobListing>
    ) {
        this.listingServerId = listingServerId
        this.jobOffersToFetch = jobOffersToFetch
        // A later setup call never replaces a non-empty list. It only fills the list while the
        // list is null or empty, e.g. a list of three fetched listings survives a setup that
        // passes two others.
        if (this.recommendations.value.isNullOrEmpty()) this.recommendations.value = recommendations
        // A blank title, e.g. one of only spaces, leaves the state idle. showJobListings then
        // emits nothing.
        viewState.value = if (listingTitle.isBlank()) ViewState.IdleState else ViewState.AppliedState(listingTitle, listingLocation)
    }

    /**
     * Fetches the recommendations when none were handed over.
     */
    fun loadData() {
        if (recommendations.value.isNullOrEmpty()) fetchRecommendations()
    }

    fun fetchRecommendations() {
        fetchRecommendationsUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // The use case completes without a value, so the listings are read from the local
                // recommendations repository once it finishes.
                recommendations.value = recommendationsLocalRepository.getRecommendations()
            }

            // A failed fetch is only logged, and the list keeps its previous value.
            override fun onError(error: Throwable) = Timber.e(error)
        }, RecommendationsRequest(listingServerId, jobOffersToFetch, null, null))
    }

    fun getSearchCriteria(): LiveData<SearchCriteria> = searchCriteria

    fun showJobListings() {
        (viewState.value as? ViewState.AppliedState)?.let {
            // Only the applied state carries a title and location to search for. Both go into the
            // query unchanged.
            searchCriteria.value = SearchCriteria(SearchQuery(it.query, it.location))
        }
    }

    /**
     * An empty or null list makes every position throw, and so does a position past the end.
     */
    fun getJobListing(position: Int): JobListing = recommendations.value.orEmpty()[position]

    fun getRecommendationsTrackingInfo(position: Int): SearchTrackingInfo =
        SCSearchAndListingTrackingInfo("apply-confirmation-recommender", "ApplyConfirmation", PositionUtils.toPosition(position))

    /**
     * Looks the listing up by position, so the same index rules as getJobListing apply.
     */
    fun onItemClicked(position: Int) = applyEventTrackingRepository.trackListingClick(getJobListing(position))

    fun onOpenAdClicked() = applyEventTrackingRepository.trackExternalApplyClick()

    fun onAdClicked(listing: JobListing, position: Int) = applyEventTrackingRepository.trackListingAction(listing)

    fun clear() = fetchRecommendationsUseCase.dispose()

    sealed class ViewState {
        object IdleState : ViewState()
        data class AppliedState(val query: String, val location: String) : ViewState()
    }
}
