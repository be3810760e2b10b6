/*
 * Creates UserDataSynchronisationWorker instances for the worker factory mechanism, passing each
 * one the context and parameters it receives along with the four use cases injected into this
 * factory. Every worker it creates shares those same use case instances.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import toothpick.InjectConstructor
import search.filters.PriceFilterRequest
import search.filters.ToggleFilterRequest
import worker.WorkerFactory

@InjectConstructor
class UserDataSynchronisationWorkerFactory constructor(
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: ToggleFilterRequest,
    private val workPreferencesSynchronizeUseCase: PriceFilterRequest
) : WorkerFactory {

    /**
     * Returns a new worker on every call; params are only forwarded and never inspected.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
        UserDataSynchronisationWorker(
            appContext,
            params,
            refreshOAuthTokensIfExpiredUseCase,
            refreshUserInfoUseCase,
            skillsSynchronisationUseCase,
            workPreferencesSynchronizeUseCase
        )
}
