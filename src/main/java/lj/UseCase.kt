package lj

/**
 * A use case run synchronously: its params in, its result out.
 */
interface UseCase<Params, Result> {

    fun invoke(params: Params): Result
}
