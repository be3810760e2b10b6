/*
 * By default there is no web view config, no finish, no third party and no error.
 */
package applyview

import webview.WebViewConfig

data class ApplyFlowState(
    val webViewConfig: WebViewConfig? = null,
    val isFinished: Boolean = false,
    val isThirdParty: Boolean = false,
    val showInternetError: Boolean = false,
)
