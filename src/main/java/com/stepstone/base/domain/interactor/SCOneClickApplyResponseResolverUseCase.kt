package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.OneClickApplyResult
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * How a one-click apply link ends: the link is sent to the API, which applies if it can and
 * answers with the result.
 */
@InjectConstructor
class SCOneClickApplyResponseResolverUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : ObservableUseCase<OneClickApplyResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<OneClickApplyResult> = Observable.fromCallable {
        requestManager.execute(requestFactory.createOneClickApplyRequest(checkNotNull(params))).result
    }
}
