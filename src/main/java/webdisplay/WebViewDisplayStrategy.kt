/*
 * Prepares a WebView and loads listing HTML into it. JavaScript is switched by the config and the
 * interface is registered. The loaded handler is given the recommendation tracker and set as the
 * web view client, all before the content loads.
 */
package webdisplay

import android.annotation.SuppressLint
import android.webkit.WebView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import tracking.RecommendationTracker
import ui.WebViewConfig
import ui.WebViewOptions

/**
 * Loads a listing's HTML content into its web view, with the app's JavaScript interface (named
 * "Android" to the page).
 */
class WebViewDisplayStrategy(
    private val webViewConfig: WebViewConfig,
    private val javascriptInterface: SCApplicationIntentsJavascriptInterface
) {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun load(
        webView: WebView,
        content: String,
        webViewOptions: WebViewOptions?,
        loadedHandler: SCWebViewFullyLoadedHandler,
        recommendationTracker: RecommendationTracker
    ) {
        webView.settings.javaScriptEnabled = webViewConfig.javaScriptEnabled
        // A JavaScript interface only reaches the page on a later load, so it is added before
        // loadDataWithBaseURL.
        webView.addJavascriptInterface(javascriptInterface, JAVASCRIPT_INTERFACE_NAME)
        loadedHandler.recommendationTracker = recommendationTracker
        webView.webViewClient = loadedHandler
        // With no options the base URL is null, so relative links in the content have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(webViewOptions?.baseUrl, content, "text/html", "utf-8", null)
    }

    private companion object {
        const val JAVASCRIPT_INTERFACE_NAME = "Android"
    }
}
