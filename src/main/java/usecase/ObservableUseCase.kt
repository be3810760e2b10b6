/*
 * Base for use cases whose work is an Observable: subclasses build it from optional params, and
 * execute subscribes on the subscribe scheduler, delivers on the observe scheduler and keeps the
 * subscription through addDisposable.
 */
package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

/**
 * A use case built on an Observable of T, followed by an observer.
 */
abstract class ObservableUseCase<T, Params>(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : RxUseCase(threadExecutor, postExecutionThread, rxFactory) {

    protected abstract fun buildUseCaseObservable(params: Params?): Observable<T>

    fun execute(observer: DisposableObserver<T>, params: Params? = null) {
        // The observer itself is what is stored, so disposing it stops delivery.
        addDisposable(buildUseCaseObservable(params).subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeWith(observer))
    }
}
