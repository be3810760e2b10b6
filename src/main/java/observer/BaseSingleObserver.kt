package observer

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * A single result's observer that only logs an error unless told otherwise.
 */
open class BaseSingleObserver<T : Any> : DisposableSingleObserver<T>() {

    override fun onSuccess(result: T) = Unit

    override fun onError(throwable: Throwable) = Timber.e(throwable)
}
