package usecase

import io.reactivex.observers.DisposableSingleObserver

/**
 * A use case that gives one result of type T for its params, to an observer or to none.
 */
interface UseCase<T, Params> {

    fun execute(observer: DisposableSingleObserver<T>, params: Params? = null)

    fun execute(params: Params? = null)
}
