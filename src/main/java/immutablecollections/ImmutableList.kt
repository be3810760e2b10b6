/*
 * Read-only list contract whose subList returns another ImmutableList. The private SubList class
 * keeps the source plus a start and end offset, and it maps every index back onto that source.
 */
package immutablecollections

import listchecks.ListIndexChecks

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {
    /**
     * The default returns a view, so it costs nothing beyond the offsets, however large the range.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> =
        ImmutableList.SubList(this, fromIndex, toIndex)

    // Read-only view onto a range of [source], without copying its elements.
    private class SubList<out E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {
        override val size: Int

        init {
            // The range is checked against the source size before size is derived from it.
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
            // For example, fromIndex 2 and toIndex 5 give a size of 3.
            size = toIndex - fromIndex
        }

        override fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, size)
            // The view index is shifted by the start offset: index 0 in a view starting at 2 reads
            // source[2].
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Builds a new view on the root source rather than nesting views. subList(1, 3) on a
            // view starting at 4 becomes SubList(source, 5, 7), so reads never pass through chains
            // of views.
            return SubList(
                source,
                fromIndex + this.fromIndex,
                toIndex + this.fromIndex
            )
        }
    }
}
