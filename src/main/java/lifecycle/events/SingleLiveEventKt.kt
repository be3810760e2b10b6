package lifecycle.events

/**
 * createEvent runs immediately, and its result is passed to p.
 */
inline fun <T> SingleLiveEvent<T>.postEvent(createEvent: () -> T) {
    p(createEvent.invoke())
}
