/*
 * Builds a Single that runs a refresh-tokens request and saves the returned tokens when a
 * logged-in user's access token has expired, and reports no refresh needed otherwise; every
 * outcome arrives as a TokenRefreshEvent.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import service.TokenRefreshEvent
import timber.log.Timber
import toothpick.InjectConstructor
import usecase.SingleUseCase

/**
 * Trades the session's refresh token for new tokens (auth/refresh) when the access token has
 * expired, and keeps them; the params name the point of the user's journey that asks.
 */
@InjectConstructor
class RefreshOAuthTokensIfExpiredUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : SingleUseCase<TokenRefreshEvent, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Any exception, whether from the session checks, the request or the saving, becomes Failure
     * through onErrorReturn, so this Single never ends in onError.
     */
    override fun buildUseCaseSingle(params: String?): Single<TokenRefreshEvent> = Single.fromCallable {
        // A logged-out user and a token that has not expired both give NotRequired, and neither
        // sends a request.
        if (!sessionUtil.isUserLoggedIn() || !sessionUtil.isAccessTokenExpired()) {
            TokenRefreshEvent.NotRequired
        } else {
            Timber.d("Refreshing the expired tokens for %s", params)
            // The tokens are saved only after the request returns, so if the request throws,
            // nothing is saved.
            sessionUtil.saveTokens(requestManager.execute(requestFactory.createRefreshTokensRequest()))
            TokenRefreshEvent.Success
        }
    }.onErrorReturn { TokenRefreshEvent.Failure }

    /**
     * Passes each event to onEvent through the base class's execute, and this observer's onError
     * only logs.
     */
    fun execute(params: String?, onEvent: (TokenRefreshEvent) -> Unit) {
        execute(object : DisposableSingleObserver<TokenRefreshEvent>() {
            override fun onSuccess(event: TokenRefreshEvent) = onEvent(event)

            override fun onError(error: Throwable) = Timber.e(error)
        }, params)
    }
}
