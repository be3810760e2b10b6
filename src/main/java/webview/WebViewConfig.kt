package webview

import android.net.Uri

/**
 * A page to open in the web view and the cookies ("name=value") to set for it.
 */
data class WebViewConfig(val url: Uri, val headers: List<String>)
