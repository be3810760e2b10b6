package vm

import timber.log.Timber

/**
 * For use cases whose result nobody waits for: a failure is only logged.
 */
open class DefaultUseCaseCallback<T> : UseCaseCallback<T>() {

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
