/*
 * Shows a job application flow as a rounded bottom sheet with a fixed header, an embedded web view
 * and a snackbar for connection loss. ApplyViewForJob binds the view model's state to the
 * stateless ApplyView and routes web messages and dismissals back into that model. ApplyView
 * builds its layout from the config it receives, and the private helpers supply the header row and
 * the snackbar launch.
 */
package app.apply.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.apply.presentation.ApplyFlowViewModel
import com.stepstone.capability.designkit.component.complex.webview.WebViewComponent
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import apply.R
import components.DesignDivider
import components.DesignIcon
import components.DesignText
import components.IconData
import components.IconSize
import components.IconSource
import components.TextColor
import components.TextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modifiers.clickableAction
import theme.ThemeProvider
import tokens.DesignIcons
import tokens.Spacing
import tokens.toComposeColor
import webview.WebViewConfig

@Composable
fun ApplyView(
    config: WebViewConfig?,
    showInternetError: Boolean,
    onMessageReceived: (WebViewMessage) -> Unit,
    onApplyFlowDismissed: () -> Unit
) {
    // Remembered so queued snackbars survive recomposition; it is shared between the web view
    // callback and the SnackbarHost below.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable connection-loss callback.
    val errorNoInternetResource = stringResource(R.string.error_no_internet)

    Box(
        modifier = Modifier
            .fillMaxSize()
            // Taps on the background dismiss the apply flow
            .pointerInput(onApplyFlowDismissed) {
                detectTapGestures(onTap = { onApplyFlowDismissed() })
            },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet takes 90% of the height, so on an 800dp screen it is 720dp tall and the top
        // 80dp shows the tappable background.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(ThemeProvider.theme.colors.background.toComposeColor())
        ) {
            ApplyHeader(onApplyFlowDismissed)
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Until the model supplies a config, the area under the header stays empty.
                if (config != null) {
                    WebViewComponent(
                        config = config,
                        onMessageReceived = onMessageReceived,
                        onInternetConnectionLost = { showInternetErrorSnackbar(scope, snackbarHostState, errorNoInternetResource) }
                    )
                }
            }
        }
        // Declared after the sheet so it draws above it, placed at the bottom centre by the outer
        // Box's alignment.
        SnackbarHost(hostState = snackbarHostState)
    }
}

@Composable
fun ApplyViewForJob(
    jobId: String,
    model: ApplyFlowViewModel = hiltViewModel(),
    applyFlowFinished: () -> Unit,
    applyFlowDismissed: () -> Unit
) {
    val state by model.state.collectAsStateWithLifecycle()
    // The effect is keyed on a constant, so it runs once each time the finished branch enters
    // composition, not on every recomposition.
    if (state.isFinished) {
        LaunchedEffect(true) {
            // The caller is notified first, then the model is told the finish was handled.
            applyFlowFinished()
            model.onApplyFlowFinishHandled()
        }
    }
    // Keyed on jobId, so a new job id cancels this effect and calls init again.
    LaunchedEffect(jobId) {
        model.init(jobId)
    }
    ApplyView(
        config = state.webViewConfig,
        showInternetError = state.showInternetError,
        onMessageReceived = { message -> model.sendWebKitMessage(message) },
        onApplyFlowDismissed = {
            applyFlowDismissed()
            model.onApplyFlowCloseHandled()
        }
    )
}

@Composable
private fun ApplyHeader(onHeaderAction: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = false) {}
    ) {
        // Text and icon share this Box, so the full-width centred title sits under the close icon,
        // which is aligned to the start.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(Spacing.Medium.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            DesignText(
                Modifier.fillMaxWidth(),
                stringResource(R.string.apply_generic_header_title),
                TextType.Headline(TextColor.PRIMARY).apply { textAlign = TextAlign.Center }
            )
            DesignIcon(
                Modifier.clickableAction { onHeaderAction() },
                IconData(IconSource(DesignIcons.Close), IconSize.Regular)
            )
        }
        DesignDivider()
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed, so each call gets its own coroutine;
 * further calls wait in the host state's queue rather than replacing the current one.
 */
private fun showInternetErrorSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String
) {
    scope.launch {
        snackbarHostState.showSnackbar(message)
    }
}
