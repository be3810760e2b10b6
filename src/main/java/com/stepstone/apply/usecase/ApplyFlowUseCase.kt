/*
 * Sits between the apply-flow screen and the repositories: it forwards config requests to the
 * network repository, turns apply-flow values into string attribute maps for the tracking
 * repository, and parses web view messages into an event plus application info. It holds no state
 * of its own, so its methods can be called in any order.
 */
package com.stepstone.apply.usecase

import applyflow.ApplyEvent
import applyflow.ApplyInfo
import applyflow.ApplyWebConfig
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository
import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import java.util.LinkedHashMap
import javax.inject.Inject
import tracking.TrackingRepository

class ApplyFlowUseCase @Inject constructor(
    private val networkRepository: ApplyFlowNetworkRepository,
    private val trackingRepository: TrackingRepository
) {
    suspend fun getApplyWebConfig(jobAdID: String): ApplyWebConfig {
        return networkRepository.getApplyWebConfig(jobAdID)
    }

    fun trackLoadingTime(loadingTime: Long) {
        // The value is sent as its decimal text, so 1500 becomes "1500"; the same shape is used by
        // the submit and confirm timings.
        val attributes = mapOf("loadingTime" to loadingTime.toString())
        trackingRepository.trackLoadingTime(attributes)
    }

    fun trackApplyStarted(applyInfo: ApplyInfo) {
        // Insertion order puts the form type before the method; a null field leaves its key out,
        // and with both null an empty map is still tracked.
        val attributes = LinkedHashMap<String, String>()
        applyInfo.applicationType?.let { attributes.put("job.embeddedapplicationformtype", it) }
        applyInfo.applicationMethod?.let { attributes.put("job.embeddedapplicationmethod", it) }
        trackingRepository.trackApplyStarted(attributes)
    }

    fun trackSubmitLoadingTime(loadingTime: Long) {
        val attributes = mapOf("loadingTime" to loadingTime.toString())
        trackingRepository.trackSubmitLoadingTime(attributes)
    }

    fun trackConfirmLoadingTime(loadingTime: Long) {
        val attributes = mapOf("loadingTime" to loadingTime.toString())
        trackingRepository.trackConfirmLoadingTime(attributes)
    }

    fun trackApplyCompleted(applyInfo: ApplyInfo) {
        val attributes = LinkedHashMap<String, String>()
        applyInfo.applicationType?.let { attributes.put("job.embeddedapplicationformtype", it) }
        applyInfo.applicationMethod?.let { attributes.put("job.embeddedapplicationmethod", it) }
        trackingRepository.trackApplyCompleted(attributes)
    }

    fun isThirdParty(data: ApplyInfo?): Boolean {
        // Comparison ignores case, so "ThirdParty" counts; null data or a null application type
        // gives false.
        return data?.applicationType?.lowercase() == "thirdparty"
    }

    fun parseEventMessage(message: WebViewMessage): Pair<ApplyEvent?, ApplyInfo> {
        // The event is the first enum value whose eventName matches exactly, or null if none does.
        // The info is always built, with null fields when the message has no data or lacks either
        // key.
        return Pair(
            ApplyEvent.values().firstOrNull { it.eventName == message.eventName },
            message.data.let { ApplyInfo(it?.get("applicationType"), it?.get("applicationMethod")) },
        )
    }

    companion object
}
