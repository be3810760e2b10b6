package bridge

import android.webkit.JavascriptInterface
import browser.EventDelegate
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage

/**
 * What a page's script sees of the app: it posts its messages as JSON, e.g.
 * {"eventName": "flowEnded", "data": {"applicationType": "internal"}}.
 */
class JavascriptBridge(private val eventDelegate: EventDelegate) {

    @JavascriptInterface
    fun postMessage(message: String) {
        val parsed = try {
            Gson().fromJson(message, WebViewMessage::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        eventDelegate.onMessage(parsed)
    }
}
