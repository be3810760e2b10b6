/*
 * Shows the result list as a web view and turns view-model click flags into navigation calls. The
 * stateful overload collects UI state, runs a one-shot effect for each raised flag that navigates
 * and then calls consumeNavigationEvent, and draws only once a config exists. The stateless
 * overload hosts the web view and a snackbar for lost-connection errors.
 */
package resultlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.stepstone.capability.designkit.component.complex.webview.WebViewComponent
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.presentation.ResultListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import resources.R
import theme.AppRes
import androidx.compose.ui.graphics.Color
import webview.WebViewConfig

@Composable
fun ResultListView(
    model: ResultListViewModel = viewModel(),
    openJobDetails: (jobId: String) -> Unit,
    openJobAlertCreation: (jobId: String) -> Unit,
    openLoginWall: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection stops while the lifecycle is below STARTED, its default minimum state.
    val uiState = model.uiStateFlow().collectAsStateWithLifecycle()

    if (uiState.value.isJobAdClicked) {
        // The constant key makes the effect run once per entry into this branch; it restarts only
        // after the flag turns false and then true again.
        LaunchedEffect(true) {
            // A null job id skips navigation, yet the event is still consumed.
            uiState.value.currentJobId?.let(openJobDetails)
            model.consumeNavigationEvent()
        }
    }

    if (uiState.value.isJobAlertBannerClicked) {
        LaunchedEffect(true) {
            uiState.value.currentJobId?.let(openJobAlertCreation)
            model.consumeNavigationEvent()
        }
    }

    // The login wall needs no job id, so this branch navigates unconditionally.
    if (uiState.value.isLoginBannerClicked) {
        LaunchedEffect(true) {
            openLoginWall()
            model.consumeNavigationEvent()
        }
    }

    // While the config is null nothing is rendered, not even the snackbar host.
    uiState.value.webViewConfig?.let {
        ResultListView(
            config = it,
            snackbarHostState = snackbarHostState,
            onMessageReceived = { message -> model.onWebViewMessage(message) }
        )
    }
}

@Composable
fun ResultListView(
    config: WebViewConfig,
    snackbarHostState: SnackbarHostState,
    onMessageReceived: (WebViewMessage) -> Unit
) {
    // Scope tied to this composable; launched snackbars are cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called from
    // the connection-lost callback.
    val internetErrorMessage = stringResource(id = R.string.error_no_internet)

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(AppRes.get().colors().brandSecondary()))
        ) {
            WebViewComponent(
                config = config,
                onMessageReceived = onMessageReceived,
                onInternetConnectionLost = {
                    openInternetErrorSnackbar(
                        coroutineScope = coroutineScope,
                        snackbarHostState = snackbarHostState,
                        message = internetErrorMessage
                    )
                }
            )
        }
        // Declared after the Column inside the Box, so it draws above the web view, centered.
        SnackbarHost(hostState = snackbarHostState)
    }
}

private fun openInternetErrorSnackbar(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String
) {
    // showSnackbar suspends until the snackbar is dismissed, so it needs a coroutine.
    coroutineScope.launch {
        snackbarHostState.showSnackbar(
            message = message
        )
    }
}
