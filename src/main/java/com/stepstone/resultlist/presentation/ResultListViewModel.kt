/*
 * Drives the harmonized result list screen. On creation it loads the page's URI and cookies into
 * the UI state as the web view's config. It turns each message the page posts into a tracking call
 * plus a navigation flag. A flag stays set until the screen calls consumeNavigationEvent, so the
 * screen must consume a flag after acting on it or it will see it again.
 */
package com.stepstone.resultlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.model.ResultListEventType
import com.stepstone.resultlist.usecase.ResultListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resultlist.ui.ResultListUiState
import webview.WebViewConfig

class ResultListViewModel @Inject constructor(private val useCase: ResultListUseCase) : ViewModel() {

    private val state = MutableStateFlow(ResultListUiState())

    init {
        viewModelScope.launch {
            val config = useCase.getResultList()
            // The cookie list is passed as the web view's headers.
            state.update { it.copy(webViewConfig = WebViewConfig(url = config.uri, headers = config.cookies)) }
        }
    }

    fun uiStateFlow(): StateFlow<ResultListUiState> = state

    /**
     * A clicked job ad, alert banner or login banner raises its flag until the screen consumes it.
     */
    fun onWebViewMessage(message: WebViewMessage) {
        // A message the use case cannot map gives a null type, which the last branch ignores.
        val (type, data) = useCase.mapMessageToEvent(message)
        when (type) {
            ResultListEventType.JOB_AD_CLICKED -> {
                useCase.trackJobAdClicked(data)
                state.update { it.copy(isJobAdClicked = true, currentJobId = data.jobAdId) }
            }
            ResultListEventType.JOB_ALERT_BANNER_CLICKED -> {
                useCase.trackJobAlertBannerClicked(data)
                state.update { it.copy(isJobAlertBannerClicked = true, currentJobId = data.jobAdId) }
            }
            ResultListEventType.LOGIN_BANNER_CLICKED -> {
                useCase.trackLoginBannerClicked(data)
                // Only the login banner leaves currentJobId unchanged.
                state.update { it.copy(isLoginBannerClicked = true) }
            }
            null -> Unit
        }
    }

    fun consumeNavigationEvent() {
        // Clears all three flags at once but keeps currentJobId.
        state.update { it.copy(isJobAdClicked = false, isJobAlertBannerClicked = false, isLoginBannerClicked = false) }
    }
}
