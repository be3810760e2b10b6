package login.di

import authorization.AuthorizationService
import com.stepstone.account.login.LoginRepository
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Named
import api.AuthApi as NetworkClient

object LoginRepositoryModule {

    /**
     * Passes the TokenStorage argument as tokenStorage and the AuthorizationService as
     * authorizationService. Every other dependency keeps its name.
     */
    @JvmStatic
    fun provideLoginRepository(
        tokenRepository: TokenStorage,
        authorizationService: AuthorizationService,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
        @Named("LoginApi") networkClient: NetworkClient,
    ): LoginRepository = LoginRepository(
        tokenStorage = tokenRepository,
        authorizationService = authorizationService,
        legacyAuthorizationRequestDataProvider = legacyAuthorizationRequestDataProvider,
        networkClient = networkClient,
    )
}
