/*
 * Sits between the result-list screen and two repositories: it fetches the web view config from
 * the network repository, forwards banner and job ad clicks to tracking, and turns raw web view
 * messages into a typed event with its data.
 */
package com.stepstone.resultlist.usecase

import com.stepstone.capability.designkit.component.complex.webview.model.WebViewMessage
import com.stepstone.resultlist.model.ResultListEventData
import com.stepstone.resultlist.model.ResultListEventType
import com.stepstone.resultlist.model.ResultListWebConfig
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository
import com.stepstone.tracking.repository.TrackingRepository
import javax.inject.Inject

class ResultListUseCase @Inject constructor(
    private val networkRepository: ResultListNetworkRepository,
    private val trackingRepository: TrackingRepository
) {
    /**
     * Passes straight through to the network repository.
     */
    suspend fun getResultList(): ResultListWebConfig {
        return networkRepository.getResultListWebConfig()
    }

    fun trackJobAdClicked(data: ResultListEventData) {
        trackingRepository.trackJobAdClicked(mutableMapOf())
    }

    fun trackJobAlertBannerClicked(data: ResultListEventData) {
        trackingRepository.trackJobAlertBannerClicked(mutableMapOf())
    }

    fun trackLoginBannerClicked(data: ResultListEventData) {
        trackingRepository.trackLoginBannerClicked(mutableMapOf())
    }

    /**
     * Returns the pair even when the event is unknown, so the data is built in every case.
     */
    fun mapMessageToEvent(
        message: WebViewMessage
    ): Pair<ResultListEventType?, ResultListEventData> {
        // Matches on eventName; when no enum entry matches, the type is null and callers must
        // handle that.
        val resultListEventType = ResultListEventType.values().find {
            it.eventName == message.eventName
        }

        // Each field is null when message.data is null or lacks that key; the keys are jobAdID,
        // whatText and whereText.
        val resultListEventData = ResultListEventData(
            jobAdId = message.data?.get("jobAdID"),
            whatText = message.data?.get("whatText"),
            whereText = message.data?.get("whereText"),
        )
        return Pair(resultListEventType, resultListEventData)
    }
}
