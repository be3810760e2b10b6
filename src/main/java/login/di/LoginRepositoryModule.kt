/*
 * Builds a LoginRepository from the token storage, the authorization service, the legacy
 * authorization request data provider and the network client qualified by the name LoginApi,
 * passing each one through by named argument.
 */
package login.di

import authorization.AuthorizationService
import com.stepstone.account.login.LoginRepository
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Named
import api.AuthApi as NetworkClient

object LoginRepositoryModule {

    /**
     * JvmStatic exposes this provider as a static method on the object when it is called from
     * Java.
     */
    @JvmStatic
    fun provideLoginRepository(
        tokenStorage: TokenStorage,
        authorizationService: AuthorizationService,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
        @Named("LoginApi") networkClient: NetworkClient,
    ): LoginRepository = LoginRepository(
        tokenStorage = tokenStorage,
        authorizationService = authorizationService,
        legacyAuthorizationRequestDataProvider = legacyAuthorizationRequestDataProvider,
        networkClient = networkClient,
    )
}
