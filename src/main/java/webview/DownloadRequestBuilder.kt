/*
 * Builds a DownloadManager request for a URL. The request carries the WebView cookies and user
 * agent, is titled with the file name and saves the file into the app's external Downloads
 * directory.
 */
package webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

class DownloadRequestBuilder {

    fun buildRequest(context: Context, url: String?, filename: String?, userAgent: String?, mimeType: String?): DownloadManager.Request {
        // The cookies come from the shared CookieManager for the same url, so the download is sent
        // with the cookies that the WebView holds for that url.
        val cookies = CookieManager.getInstance()?.getCookie(url)

        return DownloadManager.Request(Uri.parse(url))
            .addRequestHeader(COOKIE_HEADER, cookies)
            .addRequestHeader(USER_AGENT_HEADER, userAgent)
            .setMimeType(mimeType)
            .setTitle(filename)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, filename)
            .apply { allowScanningByMediaScanner() }
    }

    companion object {
        private const val COOKIE_HEADER = "Cookie"
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
