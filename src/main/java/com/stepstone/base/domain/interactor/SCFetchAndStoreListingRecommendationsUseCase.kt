/*
 * Fetches up to maxResults listings related to a listing with one blocking paged request, maps
 * each to a JobListing and hands the list to the local recommendations repository, all inside one
 * Completable. cancel calls the inherited dispose, so the work of a running execution is dropped.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.core.singlelisting.domain.interactor.toJobListing
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import model.RecommendationsRequest
import recommendation.RecommendationsLocalRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Fetches the listings recommended for a listing and keeps them for the apply-complete screen,
 * which shows them.
 */
@InjectConstructor
class SCFetchAndStoreListingRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val recommendationsLocalRepository: RecommendationsLocalRepository
) : CompletableUseCase<RecommendationsRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: RecommendationsRequest?): Completable = Completable.fromCallable {
        // Null params fail the Completable with IllegalArgumentException before any request is
        // made.
        requireNotNull(params) { "Recommendations params shouldn't be null" }
        // The last two arguments of the paged request are passed as null; the call blocks this
        // thread until the answer is parsed.
        val response = requestManager.execute(requestFactory.createListingPagedRequest(params.listingId, params.maxResults, null, null))
        // A listing without an id is mapped with an empty string as its id. If the request failed,
        // this line is never reached, so nothing is stored and the error ends the Completable.
        recommendationsLocalRepository.setRecommendations(response.listings.map { it.toJobListing(it.id.orEmpty()) })
    }

    fun cancel() = dispose()
}
