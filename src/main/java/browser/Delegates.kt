package browser

import android.app.DownloadManager
import android.net.Uri
import android.webkit.ValueCallback
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage

// What a web view hands back to its screen: links out, lost connection, file picking, downloads
// and the page's messages.

fun interface OpenExternalUrlDelegate {
    fun openExternalUrl(uri: Uri)
}

fun interface OpenInternetConnectionLostDelegate {
    fun openInternetConnectionLost()
}

fun interface FileChooserDelegate {
    fun showFileChooser(callback: ValueCallback<Array<Uri>>)
}

fun interface FileDownloadDelegate {
    fun startDownload(request: DownloadManager.Request)
}

fun interface EventDelegate {
    fun onMessage(message: WebViewMessage)
}
