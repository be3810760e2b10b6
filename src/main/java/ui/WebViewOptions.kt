package ui

/**
 * How one piece of web content is loaded: the address relative links resolve against.
 */
class WebViewOptions(val baseUrl: String? = null)
