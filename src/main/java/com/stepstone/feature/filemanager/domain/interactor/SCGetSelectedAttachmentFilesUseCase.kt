package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import model.AttachmentFile
import toothpick.InjectConstructor
import usecase.SingleUseCase

/**
 * The documents the user has chosen to send with an application to the given listing; none until
 * the apply screen chooses some.
 */
@InjectConstructor
class SCGetSelectedAttachmentFilesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AttachmentFile>, String>(threadExecutor, postExecutionThread, rxFactory) {

    private val selected = mutableMapOf<String, List<AttachmentFile>>()

    override fun buildUseCaseSingle(params: String?): Single<List<AttachmentFile>> =
        Single.fromCallable { selected[params].orEmpty() }
}
