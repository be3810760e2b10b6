package app.profile

import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage

// Ignores every message sent by the web view.
internal object WebViewMessageHandler : (WebViewMessage) -> Unit {
    /**
     * One shared instance serves as the web view's messageHandler.
     */
    override fun invoke(webViewMessage: WebViewMessage) {
    }
}
