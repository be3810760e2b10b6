package com.stepstone.base.core.ui.utils.webview.webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import toothpick.InjectConstructor
import tracking.RecommendationTracker

/**
 * The web client of a listing's content: links the content holds go to the recommendation
 * tracker rather than into the content's view.
 */
@InjectConstructor
class SCWebViewFullyLoadedHandler : WebViewClient() {

    var recommendationTracker: RecommendationTracker? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        recommendationTracker?.onLinkClicked(request.url.toString())
        return true
    }
}
