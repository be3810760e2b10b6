package usecase

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import scope.Clearable

/**
 * The common part of the Rx use cases: work runs on the thread executor, results come on the post
 * execution thread, and dispose() lets go of every subscription made so far (the use case stays
 * usable).
 */
abstract class RxUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    protected val rxFactory: SCRxFactory
) : Clearable {

    protected val subscribeScheduler = Schedulers.from(threadExecutor)

    protected val observeScheduler = postExecutionThread.scheduler

    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun dispose() = disposables.clear()
}
