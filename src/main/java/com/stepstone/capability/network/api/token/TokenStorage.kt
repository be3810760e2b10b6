package com.stepstone.capability.network.api.token

import com.stepstone.capability.network.internal.token.TokenDataStore
import un.HarmonizedToken

/**
 * The write side of the token store, open to the rest of the app.
 */
class TokenStorage internal constructor(private val tokenDataStore: TokenDataStore) {

    suspend fun saveToken(token: HarmonizedToken) = tokenDataStore.saveToken(token)
}
