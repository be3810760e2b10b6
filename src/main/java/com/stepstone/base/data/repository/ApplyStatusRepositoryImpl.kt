/*
 * Builds an apply-status request from the params and the user preferences and runs it through the
 * network request manager, but only once the returned Completable is subscribed.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.domain.model.UserPreferences
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import model.ApplyStatusParams
import repository.ApplyStatusRepository
import toothpick.InjectConstructor

/**
 * Sends the status when the Completable runs; a listing the backend does not know fails it.
 */
@InjectConstructor
class ApplyStatusRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : ApplyStatusRepository {

    override fun updateApplyStatus(params: ApplyStatusParams, userPreferences: UserPreferences, harmonised: Boolean): Completable =
        Completable.fromAction {
            // A null job id throws IllegalArgumentException inside fromAction, so subscribers get
            // it as an error rather than a crash.
            val listingServerId = requireNotNull(params.jobId) { "No job id" }
            requestManager.execute(
                requestFactory.createApplyStatusRequest(listingServerId, params.status, params.timestamp, userPreferences, harmonised)
            )
        }
}
