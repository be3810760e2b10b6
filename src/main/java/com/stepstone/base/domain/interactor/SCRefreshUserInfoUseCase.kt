package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import timber.log.Timber
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Asks the API for the signed-in user's data again; the params name who asks.
 */
@InjectConstructor
class SCRefreshUserInfoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable = Completable.fromCallable {
        Timber.d("Refreshing the user's data for %s", params)
        requestManager.execute(requestFactory.createUserDataRequest())
    }
}
