package usecase

/**
 * A use case that gives no result back: it is only run, with its params.
 */
interface NoParamsUseCase<Params> {

    fun execute(params: Params? = null)
}
