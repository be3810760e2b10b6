package co

/**
 * Gives one decoration for an outgoing request (a header value); null when there is nothing to add.
 */
interface RequestProvider<T> {
    suspend fun get(): T?
}
