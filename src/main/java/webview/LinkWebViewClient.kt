/*
 * Intercepts WebView navigation so that the link behaviour manager handles any URL it can, which
 * includes external links sent to the external URL delegate. Connection failures open the
 * connection lost delegate.
 */
package webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import browser.ExternalLinkBehaviour
import browser.LinkBehaviourManager
import browser.OpenExternalUrlDelegate
import browser.OpenInternetConnectionLostDelegate

class LinkWebViewClient(
    private val openExternalUrlDelegate: OpenExternalUrlDelegate,
    private val openInternetConnectionLostDelegate: OpenInternetConnectionLostDelegate,
    private val linkBehaviourManager: LinkBehaviourManager = LinkBehaviourManager(),
) : WebViewClient() {

    /**
     * The external link behaviour is registered at construction, so it is already in the manager,
     * whether default or injected, before any URL loads.
     */
    init {
        linkBehaviourManager.addBehaviour(ExternalLinkBehaviour { uri -> openExternalUrlDelegate.openExternalUrl(uri) })
    }

    /**
     * The request overload delegates to the string overload, so both WebView callbacks share one
     * decision.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    /**
     * Returning true stops the WebView load because the manager has taken the URL, while empty or
     * unhandled URLs load normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        if (url.isNotEmpty() && linkBehaviourManager.canHandle(url)) {
            linkBehaviourManager.handle(view, url)
            true
        } else {
            false
        }

    // A failed host lookup counts as lost connectivity only when the device is offline
    private fun isInternetDisconnected(error: WebResourceError) =
        error.errorCode == WebViewClient.ERROR_HOST_LOOKUP &&
            error.description.contains("net::ERR_INTERNET_DISCONNECTED")

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // A refused or failed connection, or a host lookup failure caused by being offline, opens
        // the connection lost screen; other errors only reach the superclass.
        if (error.errorCode == WebViewClient.ERROR_CONNECT || isInternetDisconnected(error)) {
            openInternetConnectionLostDelegate.openInternetConnectionLost()
        }
    }
}
