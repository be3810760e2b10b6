package scope

/**
 * Holds subscriptions that can be let go of.
 */
interface Clearable {

    fun dispose()
}
