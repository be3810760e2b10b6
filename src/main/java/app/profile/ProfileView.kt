/*
 * Renders the profile screen as a full-size web view with a snackbar for connectivity errors.
 * ProfileView collects the view model's state and draws nothing until a WebViewConfig is present.
 * It then passes that config and a shared SnackbarHostState to ProfileViewComposable. Lost
 * connectivity reported by the web view launches a snackbar in the composition's coroutine scope.
 */
package app.profile

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import tokens.toComposeColor

import com.stepstone.capability.designkit.component.complex.webview.WebViewComponent
import com.stepstone.profile.profile.presentation.ProfileViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import resources.Strings

import theme.ThemeProvider

import webview.WebViewConfig

@Composable
internal fun ProfileView(
    model: ProfileViewModel = hiltViewModel(),
) {
    // Remembered so the host and any queued snackbar survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val profileUiState = model.uiState.collectAsStateWithLifecycle().value

    profileUiState.webViewConfig?.let { config ->
        ProfileViewComposable(
            config = config,
            snackbarHostState = snackbarHostState
        )
    }
}

@SuppressLint("ResourceType")
@Composable
fun ProfileViewComposable(
    config: WebViewConfig,
    snackbarHostState: SnackbarHostState
) {
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the callback.
    val errorMessage = stringResource(id = Strings.error_no_internet)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeProvider.theme.colors.background.toComposeColor())
        ) {
            WebViewComponent(
                config,
                onMessageReceived = WebViewMessageHandler,
                onInternetConnectionLost = { openInternetErrorSnackbar(coroutineScope, snackbarHostState, errorMessage) }
            )
        }

        // Declared after the column so it draws on top, placed at the bottom centre by the Box.
        SnackbarHost(
            hostState = snackbarHostState,
        )
    }
}

private fun openInternetErrorSnackbar(
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    errorMessage: String
) {
    // showSnackbar suspends until dismissal, so it runs in a coroutine, and the scope is cancelled
    // when the composable leaves composition.
    coroutineScope.launch {
        snackbarHostState.showSnackbar(errorMessage)
    }
}
