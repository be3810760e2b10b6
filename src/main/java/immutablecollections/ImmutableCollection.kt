/*
 * Marker interface for read-only collections that subtypes narrow further.
 */
package immutablecollections

interface ImmutableCollection<out E> : Collection<E>
