/*
 * Profile screen ViewModel that loads the web-view settings from the use case and publishes them
 * as a read-only UI state.
 */
package com.stepstone.profile.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileUiState
import com.stepstone.profile.profile.usecase.ProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import webview.WebViewConfig

internal class ProfileViewModel @Inject constructor(
    private val useCase: ProfileUseCase,
) : ViewModel() {

    /**
     * A getter works here even though state is declared below, and it leaves mutableState writable
     * only inside this class.
     */
    val uiState: StateFlow<ProfileUiState> get() = state

    private val mutableState = MutableStateFlow(ProfileUiState())
    private val state: StateFlow<ProfileUiState> = mutableState

    init {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared; until it
        // finishes, observers see the default ProfileUiState().
        viewModelScope.launch {
            val config = useCase.getProfileWebConfig()
            // The whole state is replaced, with the config's url and headers passed on unchanged.
            mutableState.value = ProfileUiState(
                webViewConfig = WebViewConfig(
                    url = config.url,
                    headers = config.headers
                )
            )
        }
    }
}
