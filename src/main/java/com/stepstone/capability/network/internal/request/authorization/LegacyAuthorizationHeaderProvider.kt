/*
 * Turns the unexpired legacy token into a request header set. Without one, there are no headers at
 * all.
 */
package com.stepstone.capability.network.internal.request.authorization

import co.RequestProvider
import com.stepstone.capability.network.internal.request.TokenProvider
import headers.RequestHeaders
import networkconfig.AppConfig
import networkconfig.NetworkConfig

/**
 * The legacy session token as an Authorization header; nothing without one.
 */
internal class LegacyAuthorizationHeaderProvider(
    private val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : RequestProvider<RequestHeaders> {

    /**
     * For a token whose value is abc, the only header is Authorization: Bearer abc. A missing or
     * expired token gives null, not an empty header set.
     */
    override suspend fun get(): RequestHeaders? =
        tokenProvider.getLegacyAuthorizationToken()?.let { RequestHeaders(mapOf("Authorization" to "Bearer ${it.value}")) }
}
