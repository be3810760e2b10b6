/*
 * Runs the apply web flow. init fetches a web config for a job ad and puts it into the state. Each
 * message from the web view is parsed into an event, and that event triggers tracking calls or
 * state changes. The UI observes the web view config, the third-party flag and the finished flag
 * through the state.
 */
package com.stepstone.apply.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applyflow.ApplyEvent as FlowEventType
import applyview.ApplyFlowState
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webview.WebViewConfig

class ApplyFlowViewModel @Inject constructor(
    private val useCase: ApplyFlowUseCase,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ApplyFlowState())
    val state: StateFlow<ApplyFlowState> = mutableState

    /**
     * Nothing resets this value, so every duration below counts from when the ViewModel was
     * created, not from when init ran.
     */
    private var startTime = System.currentTimeMillis()

    fun init(jobAdID: String) {
        viewModelScope.launch {
            val config = useCase.getApplyWebConfig(jobAdID)
            mutableState.update { state ->
                state.copy(webViewConfig = WebViewConfig(url = config.url, headers = config.headers))
            }
        }
    }

    fun onApplyFlowCloseHandled() = viewModelScope.launch {
        val timeSpent = System.currentTimeMillis() - startTime
        useCase.trackLoadingTime(timeSpent)
    }

    fun onApplyFlowLoadedHandled() = viewModelScope.launch {
        val timeSpent = System.currentTimeMillis() - startTime
        useCase.trackConfirmLoadingTime(timeSpent)
    }

    /**
     * Clears isFinished after the UI has acted on it, so one finish is not handled twice.
     */
    fun onApplyFlowFinishHandled() = viewModelScope.launch {
        mutableState.update { state ->
            state.copy(isFinished = false)
        }
    }

    fun sendWebKitMessage(message: WebViewMessage) = viewModelScope.launch {
        // The result is a pair: the event type first and its data second.
        val event = useCase.parseEventMessage(message)
        val eventType = event.first
        val data = event.second

        when (eventType) {
            FlowEventType.FLOW_STARTED -> {
                useCase.trackApplyStarted(data)
                // This call starts its own coroutine to report the confirm loading time.
                onApplyFlowLoadedHandled()
                mutableState.update { state ->
                    state.copy(isThirdParty = useCase.isThirdParty(data))
                }
            }

            FlowEventType.FLOW_ENDED -> {
                useCase.trackApplyCompleted(data)
                mutableState.update { state ->
                    state.copy(isFinished = true)
                }
            }

            // An error only reports the elapsed time and leaves the state unchanged.
            FlowEventType.FLOW_RETURNED_ERROR -> {
                val timeSpent = System.currentTimeMillis() - startTime
                useCase.trackSubmitLoadingTime(timeSpent)
            }

            else -> {
                // no op
            }
        }
    }
}
