package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import core.AuthEvent
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import timber.log.Timber
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * Trades the session's refresh token for new tokens (auth/refresh) and keeps them; the params name
 * the point of the user's journey that asks. A failed refresh gives [AuthEvent.Failed].
 */
@InjectConstructor
class SCRefreshOAuthTokensUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : ObservableUseCase<AuthEvent, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<AuthEvent> = Observable.fromCallable<AuthEvent> {
        Timber.d("Refreshing the tokens for %s", params)
        sessionUtil.saveTokens(requestManager.execute(requestFactory.createRefreshTokensRequest()))
        AuthEvent.Authenticated
    }.onErrorReturn { AuthEvent.Failed(it) }

    fun cancel() = dispose()
}
