/*
 * Answers whether a job alert id is among the user's alerts by fetching the whole alert list from
 * the API and comparing each alert's id with the given one.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import toothpick.InjectConstructor
import usecase.SingleUseCase

/**
 * Whether the job alert with the given id still exists among the user's alerts.
 */
@InjectConstructor
class SCCheckAlertValidityUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<Boolean> = Single.fromCallable {
        // A null id gives false without any request; otherwise the list is fetched anew on every
        // call, and a failed request ends the Single with that error rather than with false.
        params != null && requestManager.execute(requestFactory.createAlertListRequest()).any { it.id == params }
    }
}
