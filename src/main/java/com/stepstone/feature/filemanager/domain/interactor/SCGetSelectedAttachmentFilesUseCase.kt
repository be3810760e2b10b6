package com.stepstone.feature.filemanager.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import documents.CvDocument
import documents.CvItem
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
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

    override fun buildUseCaseSingle(params: String?): Single<List<AttachmentFile>> = Single.just(emptyList())

    /**
     * The chosen documents as CVs, for the cover-letter generator when the profile is not the
     * harmonized one.
     */
    fun execute(observer: DisposableSingleObserver<List<CvItem>>) {
        addDisposable(
            buildUseCaseSingle(null).map { files -> files.map { CvItem(CvDocument(it.id, it.name, 0, "CV", null, null), CvItem.Status.DEFAULT, 0) } }
                .subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeWith(observer)
        )
    }
}
