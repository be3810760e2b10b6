/*
 * Builds what the result-list web view needs: a URI on the configured harmonized host and the
 * stored authorization cookies split into parts. The path and the radius and consent query values
 * are fixed, so only protocol, host and locale vary between calls. The stored cookie response is
 * read before the URI is built, and the result pairs both.
 */
package com.stepstone.resultlist.repository.networking

import android.net.Uri
import config.HostConfig
import com.stepstone.base.localization.LocalizationRepository
import com.stepstone.capability.network.api.authorization.CookieHeaderResponse
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.capability.network.api.uri.HarmonizedUriBuilder
import com.stepstone.resultlist.model.ResultListWebConfig
import javax.inject.Inject

class ResultListNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
    private val hostConfig: HostConfig
) {
    suspend fun getResultListWebConfig(): ResultListWebConfig {
        val cookieHeaderResponse: CookieHeaderResponse? =
            harmonizedAuthorizationCookieHeaderStorage.getCookieHeaderResponse()
        // The URI is read from builder, which is handed to HarmonizedUriBuilder, so build() must
        // come after the apply block.
        val builder = Uri.Builder()
        HarmonizedUriBuilder(builder).apply {
            setProtocol(hostConfig.harmonizeHost.protocol)
            setHost(hostConfig.harmonizeHost.host)
            setPaths(listOf("jobs", "developer", "in-berlin"))
            setQueryParameters(
                mapOf(
                    "radius" to "30",
                    "locale" to localizationRepository.locale,
                    "consentGiven" to "true"
                )
            )
        }
        val uri = builder.build()

        // A missing response or header gives an empty list; otherwise parts keep any space after
        // each semicolon, e.g. "a=1; b=2" gives "a=1" and " b=2".
        val cookies =
            cookieHeaderResponse?.cookieHeader?.split(';')
                ?: emptyList()

        return ResultListWebConfig(
            uri,
            cookies
        )
    }
}
