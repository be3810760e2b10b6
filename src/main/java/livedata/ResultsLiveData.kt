package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The latest result of a load, for the screen to observe; [clear] forgets it.
 */
class ResultsLiveData<T> : MutableLiveData<T>() {

    fun update(result: T) = postValue(result)

    fun clear() = postValue(null)
}
