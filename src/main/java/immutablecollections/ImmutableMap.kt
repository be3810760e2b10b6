/*
 * Read-only map contract that can produce a mutable builder, whose build returns an ImmutableMap.
 */
package immutablecollections

interface ImmutableMap<K, out V> : Map<K, V> {
    fun builder(): ImmutableMapBuilder<K, @UnsafeVariance V>

    interface ImmutableMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): ImmutableMap<K, V>
    }
}
