/*
 * Declares a list whose change operations return a PersistentList instead of mutating in place.
 * @UnsafeVariance lets the covariant E appear as a parameter type. For a batch of edits, builder
 * hands out a MutableList, and build turns the result back into a PersistentList.
 */
package immutablecollections

interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {

    fun add(element: @UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun remove(element: @UnsafeVariance E): PersistentList<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    /**
     * This overload removes the elements matching the predicate, while the one above takes an
     * explicit collection of elements.
     */
    fun removeAll(predicate: (E) -> Boolean): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun builder(): Builder<@UnsafeVariance E>

    interface Builder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }
}
