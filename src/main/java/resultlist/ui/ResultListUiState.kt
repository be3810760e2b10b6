/*
 * Immutable screen state: an optional web view config, three click flags, and the job id that job
 * navigation uses.
 */
package resultlist.ui

import webview.WebViewConfig

data class ResultListUiState(
    val webViewConfig: WebViewConfig? = null,
    val isJobAdClicked: Boolean = false,
    val isJobAlertBannerClicked: Boolean = false,
    val isLoginBannerClicked: Boolean = false,
    val currentJobId: String? = null
)
