package com.stepstone.capability.designkit.component.complex.webview.model

/**
 * A message a web page posts through the JavaScript bridge.
 */
data class WebViewMessage(val eventName: String, val data: Map<String, String>?)
