package login.di

import authorization.AuthorizationService
import com.stepstone.account.login.LoginRepository
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import javax.inject.Named
import network.NetworkClient

object LoginRepositoryModule {

    /**
     * Passes the TokenStorage argument as tokenStorage and the AuthorizationService as
     * tokensService. Every other dependency keeps its name.
     */
    fun provideLoginRepository(
        tokenRepository: TokenStorage,
        authorizationService: AuthorizationService,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
        @Named networkClient: NetworkClient,
    ): LoginRepository = LoginRepository(
        tokenStorage = tokenRepository,
        tokensService = authorizationService,
        legacyAuthorizationRequestDataProvider = legacyAuthorizationRequestDataProvider,
        client = networkClient,
    )
}
