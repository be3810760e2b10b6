/*
 * Passes the session utility's stream of login events through as this use case's observable, so
 * callers subscribe to it as they do to the other observable use cases. The Unit params are never
 * read, and each build asks the session utility for its stream again.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import core.SessionEvents
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * The sign-ins and sign-outs from now on.
 */
@InjectConstructor
class SCListenForLoginEventUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil
) : ObservableUseCase<SessionEvents.LoginEvent, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): Observable<SessionEvents.LoginEvent> = sessionUtil.observeLoginEvents()
}
