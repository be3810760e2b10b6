package observers

/** The single result's observer under the name the cover-letter generator uses. */
typealias ResultObserver<T> = observer.BaseSingleObserver<T>
