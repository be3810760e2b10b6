package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import model.RecommendationsRequest
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Fetches the listings recommended for a listing ahead of the apply-complete screen, which shows
 * them from the request cache.
 */
@InjectConstructor
class SCFetchAndStoreListingRecommendationsUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : CompletableUseCase<RecommendationsRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: RecommendationsRequest?): Completable = Completable.fromCallable {
        requireNotNull(params) { "Recommendations params shouldn't be null" }
        requestManager.execute(requestFactory.createListingPagedRequest(params.listingId, params.maxResults, null, null))
    }

    fun cancel() = dispose()
}
