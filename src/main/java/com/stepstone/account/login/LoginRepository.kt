/*
 * Injected holder that keeps the token storage, the authorization service and the legacy
 * request-data provider, and creates a NetworkService from the injected client when it is
 * constructed.
 */
package com.stepstone.account.login

import authorization.AuthorizationService
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Inject
import api.AuthApi as NetworkClient
import service.NetworkService

class LoginRepository @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val authorizationService: AuthorizationService,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    networkClient: NetworkClient,
) {
    /**
     * Only the created service is stored, because the client is a constructor parameter and not a
     * property.
     */
    private val networkService: NetworkService = networkClient.create(NetworkService::class)


}
