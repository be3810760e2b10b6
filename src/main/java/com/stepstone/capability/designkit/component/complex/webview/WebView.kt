/*
 * A WebView subclass whose companion builds fully configured instances: full-size layout, zoomable
 * wide-viewport settings with JavaScript and DOM storage enabled, link and file-chooser clients, a
 * download listener and a JavaScript bridge to the event delegate. Each instance can also replace
 * the cookie store for a URL and report its remaining scroll range.
 */
package com.stepstone.capability.designkit.component.complex.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.CookieManager
import bridge.JavascriptBridge
import browser.EventDelegate
import browser.FileChooserDelegate
import browser.FileDownloadDelegate
import browser.OpenExternalUrlDelegate
import browser.OpenInternetConnectionLostDelegate
import app.res2.BuildConfig
import webview.DownloadRequestBuilder
import webview.FileChooserChromeClient
import webview.FileDownloadListener
import webview.LinkWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class WebView(
    context: Context,
    attrsSet: AttributeSet? = null
) : android.webkit.WebView(context, attrsSet) {

    /**
     * Marks each injected cookie secure and httpOnly, so it travels only over HTTPS and page
     * scripts cannot see it; "a=1" becomes "a=1; secure; httpOnly".
     */
    private fun appendCookieAttributes(cookie: String): String {
        return "$cookie; secure; httpOnly"
    }

    fun setCookies(url: String?, cookies: List<String>?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // CookieManager is process-wide, so this clears cookies for every site and every WebView,
        // and the removal runs asynchronously with no callback.
        cookieManager.removeAllCookies(null)

        // Cookies are set only when both url and the list are non-null; if either is null, the
        // store is still left emptied.
        cookies?.let { cookieList ->
            url?.let {
                cookieList.forEach { cookie -> cookieManager.setCookie(url, appendCookieAttributes(cookie)) }
            }
        }
        cookieManager.flush()
    }

    fun getVerticalScrollRange(): Float {
        // This is the content height minus the view height, which is the largest vertical scroll
        // offset; content of 3000 px in a 1000 px view gives 2000.
        return computeVerticalScrollRange().toFloat() - height
    }

    companion object WebViewFactory {

        private fun addJavascriptBridge(view: WebView, eventDelegate: EventDelegate) {
            // Page scripts reach the bridge through this global name.
            view.addJavascriptInterface(JavascriptBridge(eventDelegate), "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }

        private fun configureLayout(view: WebView) {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.isNestedScrollingEnabled = true
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun configureSettings(view: WebView) {
            view.settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowContentAccess = false
                domStorageEnabled = true
            }
        }

        fun createWebView(context: Context,
                          openExternalUrlDelegate: OpenExternalUrlDelegate,
                          eventDelegate: EventDelegate,
                          fileChooserDelegate: FileChooserDelegate,
                          fileDownloadDelegate: FileDownloadDelegate,
                          openInternetConnectionLostDelegate: OpenInternetConnectionLostDelegate): WebView =
                WebView(context).apply {
                    configureLayout(this)
                    configureSettings(this)

                    webViewClient = LinkWebViewClient(openExternalUrlDelegate, openInternetConnectionLostDelegate)
                    webChromeClient = FileChooserChromeClient(fileChooserDelegate)

                    setDownloadListener(FileDownloadListener(context, DownloadRequestBuilder(), fileDownloadDelegate))

                    addJavascriptBridge(this, eventDelegate)

                    // This enables remote debugging process-wide for all WebViews, in debug builds
                    // only.
                    if (BuildConfig.DEBUG) {
                        android.webkit.WebView.setWebContentsDebuggingEnabled(true)
                    }
                }
    }
}
