package lifecycle.events

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

// Delivers each emitted value at most once to every registered observer
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observers = ArraySet<ObserverWrapper<in T>>()

    /**
     * An observer that is already wrapped is ignored, so observing twice never adds a second
     * wrapper.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val isAlreadyStored = observers.any { it.getObserver() == observer }
        if (isAlreadyStored) {
            return
        }

        // The superclass only ever sees the wrapper, which drops calls that are not pending.
        ObserverWrapper(observer).apply {
            observers.add(this)
            super.observe(owner, this)
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(observer)) {
            super.removeObserver(observer)
        } else {
            // Otherwise, look for the wrapper around the given raw observer.
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val observerWrapper = iterator.next()
                if (observerWrapper.getObserver() == observer) {
                    iterator.remove()
                    super.removeObserver(observerWrapper)
                    break
                }
            }
        }
    }

    /**
     * Wrappers are marked pending before super.setValue, so each forwards one onChanged and drops
     * any more until the next call. postValue and value = both end here.
     */
    override fun setValue(value: T?) {
        observers.forEach {
            it.markPending()
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {

        private var pending = false

        fun getObserver(): Observer<T> = observer

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
