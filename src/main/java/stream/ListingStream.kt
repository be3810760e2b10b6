package stream

import app.mapping.ValueHolder

/**
 * The listing a listing fragment shows, under the names the fragment uses: [observe] runs once the
 * listing is there, [update] sets it, [current] reads it.
 */
class ListingStream<T> : ValueHolder<T>() {

    fun observe(block: (T) -> Unit) = whenAvailable(block)

    fun update(listing: T) = set(listing)

    fun current(): T? = get()
}
