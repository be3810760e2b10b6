package delegates

import android.app.Activity

/**
 * Property delegates that read an activity's intent extras.
 */
object ActivityDelegates {

    /**
     * The extra under [key], read on first use; [defaultValue] when the intent does not hold it.
     */
    fun <T> lazyValue(activity: Activity, key: String, defaultValue: T): Lazy<T> = lazy {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        activity.intent?.extras?.get(key) as T? ?: defaultValue
    }
}
