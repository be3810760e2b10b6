package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber

/**
 * A use case built on a Completable: it is run for its effect; an error is only logged.
 */
abstract class CompletableUseCase<Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : RxUseCase(threadExecutor, postExecutionThread, rxFactory), NoParamsUseCase<Params> {

    protected abstract fun buildUseCaseCompletable(params: Params?): Completable

    override fun execute(params: Params?) {
        addDisposable(buildUseCaseCompletable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler)
            .subscribeWith(object : DisposableCompletableObserver() {
                override fun onComplete() = Unit

                override fun onError(error: Throwable) = Timber.e(error)
            }))
    }

    /**
     * Runs it and tells the observer how it ended.
     */
    fun execute(observer: DisposableCompletableObserver, params: Params? = null) {
        addDisposable(buildUseCaseCompletable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeWith(observer))
    }
}
