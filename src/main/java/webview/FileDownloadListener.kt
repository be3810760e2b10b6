/*
 * Turns a WebView download into a DownloadManager request. It strips a blob prefix from the URL,
 * guesses a file name, builds the request and hands it to the delegate to start.
 */
package webview

import android.content.Context
import android.webkit.DownloadListener
import android.webkit.URLUtil
import browser.FileDownloadDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FileDownloadListener(
    private val context: Context,
    private val downloadRequestCreator: DownloadRequestBuilder,
    private val fileDownloadDelegate: FileDownloadDelegate,
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val streamUrl =
            url?.let {
                // A blob URL is recorded as a non-fatal exception in Crashlytics, and the download
                // still goes ahead with the prefix removed.
                if (it.startsWith(BLOB_PREFIX)) {
                    FirebaseCrashlytics.getInstance().recordException(
                        Throwable(
                            "Trying to download BLOB file. " +
                                "This operation is not supported by Android SDK download manager."
                        )
                    )
                    it.substringAfter(BLOB_PREFIX)
                } else {
                    it
                }
            }

        val fileName = URLUtil.guessFileName(streamUrl, contentDisposition, mimetype)
        // Splitting on '' turns a name such as UTF-8''report.pdf into report.pdf by keeping the
        // second piece, while a name without '' passes through unchanged.
        val cleanFileName =
            fileName
                .split("''")
                .let { if (it.size > 1) it[1] else fileName }

        val request = downloadRequestCreator.buildRequest(context, streamUrl, cleanFileName, userAgent, mimetype)

        fileDownloadDelegate.startDownload(request)
    }

    companion object {
        private const val BLOB_PREFIX = "blob:"
    }
}
