package vm

/**
 * Receives a use case's result on the main thread; callers override what they need.
 */
open class UseCaseCallback<T> {

    open fun onSuccess(result: T) {}

    open fun onError(throwable: Throwable) {}
}
