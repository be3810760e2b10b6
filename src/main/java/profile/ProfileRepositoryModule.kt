package profile

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository
import javax.inject.Named
import network.NetworkClient

object ProfileRepositoryModule {

    fun provideLegacyProfileRepository(
        @Named networkClient: NetworkClient,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
        tokenStorage: TokenStorage
    ) = LegacyProfileRepository(
        networkClient,
        legacyAuthorizationRequestDataProvider,
        tokenStorage
    )

    /**
     * Builds a ProfileRepository from the network client alone.
     */
    fun provideProfileRepository(
        @Named networkClient: NetworkClient
    ) = ProfileRepository(
        networkClient
    )
}
