/*
 * Passes WebView file chooser requests to a delegate, together with the callback that receives the
 * chosen files.
 */
package webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import browser.FileChooserDelegate

class FileChooserChromeClient(
    private val fileChooserDelegate: FileChooserDelegate,
) : WebChromeClient() {

    override fun onShowFileChooser(webView: WebView, valueCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        fileChooserDelegate.showFileChooser(valueCallback)
        // Returning true tells the WebView that the chooser is handled here, so the result has to
        // arrive through the callback that was passed on.
        return true
    }

    companion object
}
