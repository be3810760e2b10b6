package app.mapping

/**
 * Holds one value that may come later; [whenAvailable] runs its block at once when the value is
 * there, else once when it is set.
 */
open class ValueHolder<T> {

    private var value: T? = null
    private val pending = mutableListOf<(T) -> Unit>()

    fun get(): T? = value

    fun set(newValue: T) {
        value = newValue
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { it(newValue) }
    }

    fun whenAvailable(block: (T) -> Unit) {
        value?.let(block) ?: pending.add(block)
    }

    fun clear() {
        value = null
        pending.clear()
    }
}
