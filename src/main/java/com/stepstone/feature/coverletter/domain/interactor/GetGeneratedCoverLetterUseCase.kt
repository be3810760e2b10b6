/*
 * Gets a cover letter written by the server for one listing and one CV, as a Single.
 * buildUseCaseSingle builds the request and runs it inside fromCallable, so nothing is sent until
 * the Single is subscribed. execute adapts plain success and error callbacks to the base class's
 * observer-based execute, which is given the params.
 */
package com.stepstone.feature.coverletter.domain.interactor

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import documents.CvDocument
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import jobs.JobInfo
import toothpick.InjectConstructor
import usecase.SingleUseCase

/**
 * The cover letter the server writes for the listing from the chosen CV.
 */
@InjectConstructor
class GetGeneratedCoverLetterUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : SingleUseCase<String, GetGeneratedCoverLetterUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Params?): Single<String> = Single.fromCallable {
        // params must not be null. If it is null, the throw happens inside the callable, and
        // fromCallable delivers it as an error to the subscriber instead of crashing the caller.
        val request = requestFactory.createCoverLetterRequest(params!!.jobInfo.listingId, params.cvDocument.id)
        requestManager.execute(request).getValue("coverLetter")
    }

    fun execute(params: Params, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        execute(object : DisposableSingleObserver<String>() {
            override fun onSuccess(coverLetter: String) = onSuccess(coverLetter)

            override fun onError(error: Throwable) = onError(error)
        }, params)
    }

    /**
     * Only the listing id and the CV document id are taken from these for the request.
     */
    data class Params(val jobInfo: JobInfo, val cvDocument: CvDocument)
}
