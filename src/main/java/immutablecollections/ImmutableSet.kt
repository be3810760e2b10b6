/*
 * Read-only set contract combining Set with the ImmutableCollection marker.
 */
package immutablecollections

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
