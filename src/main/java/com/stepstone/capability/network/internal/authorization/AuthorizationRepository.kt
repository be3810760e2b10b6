/*
 * Holds four values as private properties, all set once at construction: the write side of the
 * token store, the legacy token provider, the legacy authorization request data and the AuthApi.
 */
package com.stepstone.capability.network.internal.authorization

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import api.AuthApi

internal class AuthorizationRepository(
    private val tokenStorage: TokenStorage,
    private val legacyTokenProvider: LegacyTokenProvider,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    private val authorizationApi: AuthApi,
)
