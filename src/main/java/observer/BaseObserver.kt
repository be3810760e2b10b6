package observer

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * An observer that needs only onNext: errors are logged, the end is ignored.
 */
abstract class BaseObserver<T> : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
