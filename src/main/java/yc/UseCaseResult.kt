package yc

/**
 * A use case's answer that may hold no value (e.g. no recent search stored).
 */
class UseCaseResult<T : Any>(private val value: T?) {

    fun isPresent(): Boolean = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")
}
