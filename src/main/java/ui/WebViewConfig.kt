package ui

/**
 * How the listing's web content view is set up.
 */
class WebViewConfig(val javaScriptEnabled: Boolean = true)
