/*
 * Runs a subclass's Single on the inherited subscribe scheduler and delivers its result on the
 * observe scheduler. Each subscription is registered with the base class, so dispose() drops it.
 * The params-only variant subscribes an observer that ignores success and only logs errors.
 */
package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * A use case built on a Single of T.
 */
abstract class SingleUseCase<T, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : RxUseCase(threadExecutor, postExecutionThread, rxFactory), UseCase<T, Params> {

    protected abstract fun buildUseCaseSingle(params: Params?): Single<T>

    override fun execute(observer: DisposableSingleObserver<T>, params: Params?) {
        // The observer returned by subscribeWith is what gets added, so dispose() clears it even
        // before the Single completes.
        addDisposable(buildUseCaseSingle(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeWith(observer))
    }

    /**
     * Runs it for its effect alone; an error is only logged.
     */
    override fun execute(params: Params?) {
        execute(object : DisposableSingleObserver<T>() {
            override fun onSuccess(result: T & Any) = Unit

            override fun onError(error: Throwable) = Timber.e(error)
        }, params)
    }
}
