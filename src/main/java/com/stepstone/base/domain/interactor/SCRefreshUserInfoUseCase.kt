/*
 * Fetches the signed-in user's data with one blocking API call, maps the API answer to a profile
 * and then the profile to the app's user model, and saves the result through the user provider.
 * Every step runs inside one Completable action.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import timber.log.Timber
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Fetches the signed-in user's data from the API and keeps it in the app; the params name the
 * point of the user's journey that asks.
 */
@InjectConstructor
class SCRefreshUserInfoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userProvider: SCUserProvider,
    private val userMapper: SCUserMapper
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: String?): Completable = Completable.fromAction {
        // params only labels the log line; a null value is logged as null.
        Timber.d("Refreshing the user's data for %s", params)
        // A failed request throws here, so nothing is saved and the Completable ends with that
        // error.
        val user = requestManager.execute(requestFactory.createUserDataRequest())
        userProvider.saveUserData(userMapper.profileToUser(userMapper.apiToProfile(user)))
    }
}
