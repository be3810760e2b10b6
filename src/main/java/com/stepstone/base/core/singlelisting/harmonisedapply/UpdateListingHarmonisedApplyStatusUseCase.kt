/*
 * Reports a harmonised apply status for a job to the apply status repository, together with the
 * user's stored preferences. The completable it builds fails with IllegalArgumentException when
 * params are null. It completes at once, with no repository call, when no user is logged in.
 * Otherwise it returns the repository's completable, passing true as the third argument.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import executor.PostExecutionThread
import executor.ThreadExecutor
import model.ApplyStatusParams
import repository.ApplyStatusRepository
import repository.PreferencesRepository
import toothpick.InjectConstructor
import usecase.CompletableUseCase

@InjectConstructor
class UpdateListingHarmonisedApplyStatusUseCase(
    private val applyStatusRepository: ApplyStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<ApplyStatusParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params are passed into Completable.error as an IllegalArgumentException instead of being thrown
     * from here.
     */
    override fun buildUseCaseCompletable(params: ApplyStatusParams?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("Params shouldn't be null."))
        }
        // Nothing to report for a user without a session
        if (!sessionUtil.isUserLoggedIn()) {
            return Completable.complete()
        }
        // Preferences are read when the completable is built, not when it is later subscribed.
        return applyStatusRepository.updateApplyStatus(params, preferencesRepository.getUserPreferences(), true)
    }
}
