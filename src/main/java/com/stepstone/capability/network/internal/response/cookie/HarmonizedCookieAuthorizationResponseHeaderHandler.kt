/*
 * Pulls harmonized tokens out of response headers and saves them. handle parses each header and
 * skips those the parser turns into null. For each parsed header, storeTokens reads the AuthCA and
 * AuthCARefresh cookie values and an Expires value converted to epoch milliseconds. It saves one
 * HarmonizedToken per usable token, and both tokens share that single expiry.
 */
package com.stepstone.capability.network.internal.response.cookie

import com.stepstone.capability.network.api.token.TokenStorage
import ho.ResponseHeader
import ho.ResponseHeaderHandler
import io.HeaderParser
import io.ParsedHeader
import ko.ExpirationDateParser
import un.HarmonizedToken
import un.HarmonizedTokenType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class HarmonizedCookieAuthorizationResponseHeaderHandler @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val parser: HeaderParser
) : ResponseHeaderHandler {

    private suspend fun storeTokens(parsedHeader: ParsedHeader) {
        parsedHeader.run {
            val tokens = mutableListOf<HarmonizedToken>()
            // Only the first cookie with each name counts, and later duplicates are ignored.
            val authorizationToken = cookies.firstOrNull { it.name == "AuthCA" }?.value
            val refreshToken = cookies.firstOrNull { it.name == "AuthCARefresh" }?.value
            val expires = cookies.firstOrNull { it.name == "Expires" }?.value?.run { parseExpiration(this) }

            // A token is saved only when its value is non-blank and an expiry was found. For
            // example, AuthCA without an Expires cookie saves nothing.
            if(!authorizationToken.isNullOrBlank() && expires != null) {
                tokens.add(
                    HarmonizedToken(
                        type = HarmonizedTokenType.HARMONIZED_AUTHORIZATION,
                        value = authorizationToken,
                        expiring = expires
                    )
                )
            }
            if (!refreshToken.isNullOrBlank() && expires != null) {
                tokens.add(
                    HarmonizedToken(
                        type = HarmonizedTokenType.HARMONIZED_REFRESH,
                        value = refreshToken,
                        expiring = expires
                    )
                )
            }
            // Tokens are saved in the order they were added, authorization before refresh.
            tokens.forEach { tokenStorage.saveToken(it) }
        }
    }

    private fun parseExpiration(dateTime: String): Long {
        return ExpirationDateParser.parse(dateTime).toEpochMillis()
    }

    override suspend fun handle(headers: List<ResponseHeader>) {
        val parsedHeaders = headers
            .mapNotNull { parser.parse(it) }
        parsedHeaders
            .forEach { storeTokens(it) }
    }

}
