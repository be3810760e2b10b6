package webevents

import android.app.Activity

/**
 * Hands the events a listing's page sends (through the JavaScript interface, off the main thread)
 * to the screen on its main thread.
 */
class WebViewEventDispatcher(
    private val activity: Activity,
    private val listingServerId: String,
    private val onWebEvent: (String, String?) -> Unit
) {

    fun dispatch(event: String, data: String?) {
        activity.runOnUiThread { onWebEvent(event, data) }
    }
}
