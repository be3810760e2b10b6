package events

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * Follows a use case's events; an error is only logged.
 */
abstract class EventListener<T : Any> : DisposableObserver<T>() {

    abstract fun onAuthEvent(authEvent: T)

    override fun onNext(event: T) = onAuthEvent(event)

    override fun onError(error: Throwable) = Timber.e(error)

    override fun onComplete() = Unit
}
