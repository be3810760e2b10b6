package fj

/**
 * Reads one stored item by its id; null when there is none.
 */
fun interface DataSource<T, ID> {

    fun get(id: ID): T?
}
