/*
 * Repository for the legacy profile endpoints, building a LegacyProfileApi service from the
 * network client on construction and keeping the legacy authorization provider and token storage
 * alongside it.
 */
package com.stepstone.profile.details.legacy.repository

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Inject
import legacy.LegacyProfileApi
import api.AuthApi as NetworkClient

internal class LegacyProfileRepository @Inject constructor(
    networkClient: NetworkClient,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    private val tokenStorage: TokenStorage,
) {

    private val legacyProfileApi = networkClient.create(LegacyProfileApi::class)
}
