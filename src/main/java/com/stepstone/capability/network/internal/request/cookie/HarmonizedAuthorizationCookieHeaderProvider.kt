/*
 * Builds the Cookie request header from stored tokens. The harmonized authorization and refresh
 * tokens are preferred. The legacy authorization token is used only when neither harmonized token
 * is present. Each token becomes a named cookie, and get returns null when no token exists, so no
 * header is produced.
 */
package com.stepstone.capability.network.internal.request.cookie

import co.RequestProvider
import com.stepstone.capability.network.internal.request.TokenProvider
import fo.Cookie
import fo.CookieHeader
import un.HarmonizedToken
import un.HarmonizedTokenType
import networkconfig.AppConfig
import networkconfig.NetworkConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class HarmonizedAuthorizationCookieHeaderProvider @Inject constructor(
    val tokenProvider: TokenProvider,
    val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : RequestProvider<CookieHeader> {

    private suspend fun getActiveHarmonizedTokens(): List<HarmonizedToken> {
        // listOfNotNull drops missing tokens, so the list holds zero, one or two entries.
        return listOfNotNull(tokenProvider.getHarmonizedAuthorizationToken(), tokenProvider.getHarmonizedRefreshToken())
    }

    private suspend fun getLegacyTokens(): List<HarmonizedToken> {
        return listOfNotNull(tokenProvider.getLegacyAuthorizationToken())
    }

    private fun HarmonizedToken.toCookie(): Cookie = when (type) {
        HarmonizedTokenType.HARMONIZED_AUTHORIZATION -> Cookie("AuthCA", value)
        HarmonizedTokenType.HARMONIZED_REFRESH -> Cookie("AuthCARefresh", value)
        HarmonizedTokenType.LEGACY_AUTHORIZATION -> Cookie(networkConfig.legacyAuthorizationCookieName(), value)
        // The exhaustive when must cover every type, and a legacy refresh token is rejected with
        // an exception rather than turned into a cookie.
        HarmonizedTokenType.LEGACY_REFRESH -> throw IllegalArgumentException("Legacy Refresh token shouldn't be passed as a param")
    }

    override suspend fun get(): CookieHeader? {
        // Example: with only a harmonized refresh token, the header carries just AuthCARefresh.
        // With no harmonized tokens and no legacy token, both ifEmpty steps end in an empty list,
        // which becomes null, so no header is built.
        return getActiveHarmonizedTokens()
            .ifEmpty { getLegacyTokens() }
            .map { it.toCookie() }
            .ifEmpty { null }
            ?.let { CookieHeader(it) }
    }

}
