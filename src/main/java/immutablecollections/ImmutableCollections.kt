/*
 * Factory functions that return empty map, list and set instances from the persistentmap,
 * persistentlist and persistentset implementations.
 */
package immutablecollections

import persistentlist.emptyPersistentList
import persistentmap.DefaultPersistentMap
import persistentset.DefaultPersistentSet

fun <K, V> immutableMapOf(): ImmutableMap<K, V> = DefaultPersistentMap.empty()

fun <E> persistentListOf(): PersistentList<E> = emptyPersistentList()

fun <E> persistentSetOf(): PersistentSet<E> = DefaultPersistentSet.empty()
