/*
 * Background work that refreshes OAuth tokens if they have expired, using the journey point from
 * the input data. Only when the callback receives TokenRefreshEvent.Success does it refresh user
 * info and run the skills and work-preferences synchronisation. The result is success whatever the
 * refresh outcome.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import search.filters.PriceFilterRequest
import search.filters.ToggleFilterRequest
import service.TokenRefreshEvent

class UserDataSynchronisationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: ToggleFilterRequest,
    private val workPreferencesSynchronizeUseCase: PriceFilterRequest
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // This is null when the input data has no such key; the value is passed unchanged to both
        // the token and the user-info use cases.
        val userJourneyPoint =
                inputData.getString("userJourneyPoint")
        // The user info, skills and work preferences are synchronised only when the observed state
        // is TokenRefreshEvent.Success.
        refreshOAuthTokensIfExpiredUseCase.execute(userJourneyPoint, {
            if (it is TokenRefreshEvent.Success) {
                refreshUserInfoUseCase.execute(params = userJourneyPoint)
                skillsSynchronisationUseCase.execute()
                workPreferencesSynchronizeUseCase.execute()
            }
        })
        // This is returned as soon as execute returns, whether or not the callback has run or
        // succeeded, so a failed refresh is never retried.
        return Result.success()
    }
}
