/*
 * Builds the web config for an in-app job application: a URI on the harmonized host that leads to
 * the job's application redirection path, plus the stored authorization cookie header split into
 * separate cookie strings. It has a single method and keeps no state of its own beyond the
 * injected localization, cookie storage and host config.
 */
package com.stepstone.apply.repository.networking

import android.net.Uri
import applyflow.ApplyWebConfig
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import config.HostConfig
import javax.inject.Inject
import com.stepstone.base.localization.LocalizationRepository
import com.stepstone.capability.network.api.uri.HarmonizedUriBuilder as UrlBuilder

class ApplyFlowNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
    private val hostConfig: HostConfig,
) {
    suspend fun getApplyWebConfig(jobAdID: String): ApplyWebConfig {
        // A null response or a null header gives an empty cookie list below, so the call still
        // succeeds without a login cookie.
        val cookie = harmonizedAuthorizationCookieHeaderStorage.getCookieHeaderResponse()
        val builder = Uri.Builder()
        UrlBuilder(builder).apply {
            setProtocol(hostConfig.harmonizeHost.protocol)
            setHost(hostConfig.harmonizeHost.host)
            // For jobAdID "123" the path becomes job/123/application/redirection; the ID is passed
            // as one segment.
            setPaths(listOf("job", jobAdID, "application", "redirection"))
            setQueryParameters(mapOf("source" to "mobile_app", "locale" to localizationRepository.locale, "consentGiven" to "true"))
        }
        val uri = builder.build()
        return ApplyWebConfig(
            uri = uri, cookies = cookie?.cookieHeader?.split(';').orEmpty()
        )
    }
}
