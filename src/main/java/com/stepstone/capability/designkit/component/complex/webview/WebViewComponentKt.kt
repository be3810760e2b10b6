/*
 * Shows a web page inside Compose and connects the web view's delegates to Android services and to
 * the caller's callbacks. External links and the bottom bar's third button both open a URI with an
 * ACTION_VIEW intent. Page messages and connection loss go to the caller's lambdas, and download
 * requests are queued in DownloadManager. A file chooser request stores its callback in a
 * file-level variable and then launches a content picker. UploadUriListener later reads that
 * variable back through getFileChooserCallback and completes it. Vertical scroll gestures are
 * turned into scrollTo calls on the web view, limited to its scroll range.
 */
package com.stepstone.capability.designkit.component.complex.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage

import webview.WebViewConfig

import icons.DesignKitIcon
import icons.IconSize
import icons.IconSpec
import icons.IconTint
import icons.IconType

import intents.IntentLauncher

import browser.OpenInternetConnectionLostDelegate as ConnectionLostListener
import browser.FileDownloadDelegate as DownloadRequestListener
import browser.FileChooserDelegate as FileChooserListener
import browser.EventDelegate as MessageListener
import browser.OpenExternalUrlDelegate as OpenUrlListener

import theme.DesignKitTheme

import tokens.Spacing
import tokens.toColor
import tokens.withAlpha

import kotlin.math.roundToInt

// Pending file chooser callback, completed when the content picker returns a result.
private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

@Composable
fun WebViewComponent(
    config: WebViewConfig,
    showNavigation: Boolean = false,
    onMessageReceived: (WebViewMessage) -> Unit,
    onInternetConnectionLost: () -> Unit,
) {
    val context = LocalContext.current
    // The download service is looked up once and kept across recompositions, so each startDownload
    // call enqueues through the same manager.
    val downloadManager = remember { context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    // The picker returns one Uri, or null when it is dismissed, and UploadUriListener forwards it
    // to the stored chooser callback.
    val uploadUriRequester = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UploadUriListener)

    val openUrl = remember {
        object : OpenUrlListener {
            override fun openExternalUrl(url: Uri) = openExternalUri(context, url)
        }
    }
    val eventDelegate = remember {
        object : MessageListener {
            override fun onMessage(message: WebViewMessage) = onMessageReceived(message)
        }
    }
    val connectionLost = remember {
        object : ConnectionLostListener {
            override fun openInternetConnectionLost() = onInternetConnectionLost()
        }
    }
    val fileChooserDelegate = remember {
        object : FileChooserListener {
            override fun showFileChooser(callback: ValueCallback<Array<Uri>>) {
                // The callback must be stored before launch, because UploadUriListener reads it
                // when the result arrives. There is only one file-level slot, so a second request
                // made before the result replaces the first callback.
                setFileChooserCallback(callback)
                uploadUriRequester.launch("*/*")
            }
        }
    }
    val downloadDelegate = remember {
        object : DownloadRequestListener {
            override fun startDownload(request: DownloadManager.Request) {
                downloadManager.enqueue(request)
            }
        }
    }
    // The web view is remembered so that recomposition keeps the loaded page, and the AndroidView
    // factory returns this same instance.
    val webView = remember {
        WebView.createWebView(
            context = context,
            openExternalUrlDelegate = openUrl,
            eventDelegate = eventDelegate,
            fileChooserDelegate = fileChooserDelegate,
            fileDownloadDelegate = downloadDelegate,
            openInternetConnectionLostDelegate = connectionLost,
        )
    }
    // The scrollable modifier passes each drag delta here and treats the returned value as the
    // amount consumed.
    val scrollState = rememberScrollableState { consumeWebViewScroll(webView, it) }

    Column {
        AndroidView(
            modifier = Modifier
                .scrollable(scrollState, Orientation.Vertical)
                .weight(1f),
            factory  = { webView },
            update = { view ->
                val url: String = config.url.toString()
                val domain: String = "${config.url.scheme}://${config.url.authority}/"
                val webViewCookies: List<String> = config.headers
                if (url != view.originalUrl) {
                    view.setCookies(domain, webViewCookies)
                    // Because of the originalUrl check, recompositions that keep the same URL do
                    // not reload the page.
                    view.loadUrl(url)
                }
            }
        )
        if (showNavigation) {
            // The third button opens config.url, the configured address rather than the current
            // page, in an outside app.
            NavigationBottomBar(
                onBack = { webView.goBack() },
                onForward = { webView.goForward() },
                onUri = { context.startViewIntent(config.url) }
            )
        }
    }
}

/**
 * This receives the delta from the scrollable state and returns the part the web view consumed.
 */
private fun consumeWebViewScroll(webView: WebView, delta: Float): Float {
    return webView.scrollWebViewBy(delta)
}

// Scrolls within the web view's vertical range and returns the distance actually consumed.
private fun WebView.scrollWebViewBy(delta: Float): Float {
    val oldScrollY = scrollY
    val scrollYRange = getVerticalScrollRange()
    // The range is clamped to at least zero so that coerceIn never gets a maximum below its
    // minimum, which would throw. Example: with scrollY 100 and delta 30, the new value is 70.
    val newScrollY = (scrollY - delta).coerceIn(0.0f, scrollYRange.coerceAtLeast(0.0f)).roundToInt()
    scrollTo(0, newScrollY)
    // The return value is the distance actually moved. Example: from scrollY 10 with delta 30 the
    // position stops at 0, so 10 is returned and the other 20 is left unconsumed.
    return (oldScrollY - scrollY).toFloat()
}

/**
 * UploadUriListener reads the pending chooser callback through this function when the picker
 * returns.
 */
fun getFileChooserCallback(): ValueCallback<Array<Uri>>? {
    return fileChooserCallback
}

fun setFileChooserCallback(callback: ValueCallback<Array<Uri>>?) {
    fileChooserCallback = callback
}

@Composable
private fun NavigationBottomBar(
    onBack: () -> Unit,
    onForward: () -> Unit,
    onUri: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.Large.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NavigationBottomBarIcon(IconType.ArrowBack) { onBack() }
        NavigationBottomBarIcon(IconType.ArrowForward) { onForward() }
        NavigationBottomBarIcon(IconType.Download) { onUri() }
    }
}

@Composable
private fun NavigationBottomBarIcon(
    icon: IconType,
    onClick: () -> Unit
) {
    // The ripple uses the primary icon color at half alpha.
    val iconTintColor = DesignKitTheme.tokens.colors.iconPrimary.withAlpha(0.5f).toColor()
    val interactionSource = remember { MutableInteractionSource() }
    DesignKitIcon(
        Modifier
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = iconTintColor),
                onClick = { onClick() },
            )
            .padding(Spacing.Small.size),
        IconSpec(icon, IconSize.Medium, IconTint.Primary),
    )
}

private fun Context.startViewIntent(uri: Uri) {
    IntentLauncher.start(this, Intent(Intent.ACTION_VIEW, uri))
}

/**
 * Links the page asks to open externally go to the same ACTION_VIEW launch used by the bottom bar.
 */
private fun openExternalUri(context: Context, uri: Uri) {
    context.startViewIntent(uri)
}
