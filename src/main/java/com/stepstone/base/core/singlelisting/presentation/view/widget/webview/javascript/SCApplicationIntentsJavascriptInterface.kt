package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript

import android.webkit.JavascriptInterface
import webevents.WebViewEventDispatcher

/**
 * What a listing's page can call: Android.postMessage(event, data), e.g. postMessage("apply", null).
 */
class SCApplicationIntentsJavascriptInterface(private val dispatcher: WebViewEventDispatcher) {

    @JavascriptInterface
    fun postMessage(event: String, data: String?) {
        dispatcher.dispatch(event, data)
    }
}
