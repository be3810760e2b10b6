package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import timber.log.Timber
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Tracks the campaign id ("cid") of a job link the app was opened with as a user event.
 */
@InjectConstructor
class UserEventEmitDeepLinkCidUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCEventFactory
) : CompletableUseCase<UserEventEmitDeepLinkCidUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Params?): Completable = Completable.fromAction {
        trackerManager.trackCommand(eventFactory.createEvent("Deep Link Cid", mapOf("cid" to checkNotNull(params).cid)))
    }

    /**
     * onComplete is called once the event is tracked; an error is only logged.
     */
    fun executeWithCompletion(params: Params, onComplete: () -> Unit) {
        addDisposable(buildUseCaseCompletable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe({ onComplete() }, { Timber.e(it) }))
    }

    class Params(val cid: String)
}
