package subscriber

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * Hears a use case's result in onSuccess, once for each one it gives; an error is only logged unless
 * told otherwise.
 */
open class DefaultSubscriber<T : Any> : DisposableObserver<T>() {

    open fun onSuccess(result: T) = Unit

    override fun onNext(t: T) = onSuccess(t)

    override fun onError(error: Throwable) = Timber.e(error)

    override fun onComplete() = Unit
}
