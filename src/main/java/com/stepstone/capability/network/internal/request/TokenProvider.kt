/*
 * Reads each token type from the data store and drops any whose expiry has passed, so callers get
 * null both for a missing token and for an expired one.
 */
package com.stepstone.capability.network.internal.request

import com.stepstone.capability.network.internal.token.TokenDataStore
import un.HarmonizedToken
import un.HarmonizedTokenType

/**
 * Gives the stored tokens that have not expired yet.
 */
internal class TokenProvider(private val tokenDataStore: TokenDataStore) {

    suspend fun getHarmonizedAuthorizationToken(): HarmonizedToken? = validToken(HarmonizedTokenType.HARMONIZED_AUTHORIZATION)

    suspend fun getHarmonizedRefreshToken(): HarmonizedToken? = validToken(HarmonizedTokenType.HARMONIZED_REFRESH)

    suspend fun getLegacyAuthorizationToken(): HarmonizedToken? = validToken(HarmonizedTokenType.LEGACY_AUTHORIZATION)

    /**
     * Expiry is compared in epoch milliseconds. With expiring 1000, a clock of 999 returns the
     * token and a clock of 1000 returns null.
     */
    private suspend fun validToken(type: HarmonizedTokenType): HarmonizedToken? =
        tokenDataStore.getToken(type)?.takeIf { it.expiring > System.currentTimeMillis() }
}
