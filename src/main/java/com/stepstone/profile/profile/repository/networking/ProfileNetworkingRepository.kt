/*
 * Builds what the app needs to open the profile web page: a URL on the harmonize host with path
 * profile/mobile-app and the query parameters locale and consentGiven=true, paired with the stored
 * authorization cookie split into separate entries. The host and protocol come from HostConfig,
 * and the locale comes from LocalizationRepository.
 */
package com.stepstone.profile.profile.repository.networking

import android.net.Uri
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import javax.inject.Inject
import lw.ProfileWebConfig
import com.stepstone.capability.network.api.uri.HarmonizedUriBuilder as UrlBuilder
import config.HostConfig
import com.stepstone.base.localization.LocalizationRepository

class ProfileNetworkingRepository @Inject constructor(private val localizationRepository: LocalizationRepository,
                                                      private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
                                                      private val hostConfig: HostConfig) {
    suspend fun getProfileWebConfig(): ProfileWebConfig = run {
        // May be null; a null response or a null header gives an empty cookie list instead of an
        // error.
        val cookieHeaderHarmonize = harmonizedAuthorizationCookieHeaderStorage.getCookieHeaderResponse()

        // UrlBuilder writes into the given Uri.Builder, which is built afterwards
        val builder = Uri.Builder()
        val urlBuilder = UrlBuilder(builder)
        urlBuilder.setProtocol(hostConfig.harmonizeHost.protocol)
        urlBuilder.setHost(hostConfig.harmonizeHost.host)
        urlBuilder.setPaths(listOf("profile", "mobile-app"))
        urlBuilder.setQueryParameters(
            mapOf(
                "locale" to localizationRepository.locale,
                "consentGiven" to "true",
            )
        )
        // The header is split on ';' only, without trimming, so "a=1; b=2" yields "a=1" and " b=2"
        // with the leading space kept.
        ProfileWebConfig(builder.build(), cookieHeaderHarmonize?.cookieHeader?.split(';') ?: emptyList())
    }
}
