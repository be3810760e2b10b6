package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.OneClickApplyResult
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * How a one-click apply link ends. The app's API offers no one-click apply, so the listing's apply
 * form is always used.
 */
@InjectConstructor
class SCOneClickApplyResponseResolverUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : ObservableUseCase<OneClickApplyResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<OneClickApplyResult> = Observable.just(OneClickApplyResult.USE_APPLY_FORM)
}
