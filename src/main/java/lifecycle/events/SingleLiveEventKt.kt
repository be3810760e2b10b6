package lifecycle.events

/**
 * createEvent runs immediately, and its result is passed to setValue.
 */
inline fun <T> SingleLiveEvent<T>.postEvent(createEvent: () -> T) {
    setValue(createEvent.invoke())
}
