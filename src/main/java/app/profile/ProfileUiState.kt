/*
 * Holds profile screen state, which is optional web view settings and a login flag.
 */
package app.profile

import webview.WebViewConfig

data class ProfileUiState(
    val webViewConfig: WebViewConfig? = null,
    val isUserLoggedIn: Boolean = true
)
