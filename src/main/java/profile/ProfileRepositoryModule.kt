/*
 * Provides the two profile repositories. Both are built from the same client type, but each uses a
 * different @Named qualifier, so two separate bindings of that type must exist. @JvmStatic exposes
 * each function as a static method on the JVM class.
 */
package profile

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository
import javax.inject.Named
import api.AuthApi as NetworkClient

internal object ProfileRepositoryModule {

    /**
     * Takes the "LoginApi" client plus authorization request data and token storage, and passes
     * them to the legacy repository in this order.
     */
    @JvmStatic
    fun provideLegacyProfileRepository(
        @Named("LoginApi") networkClient: NetworkClient,
        legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
        tokenStorage: TokenStorage
    ) = LegacyProfileRepository(
        networkClient,
        legacyAuthorizationRequestDataProvider,
        tokenStorage
    )

    /**
     * Takes only the "AuthApi" client, with no token storage or authorization data.
     */
    @JvmStatic
    fun provideProfileRepository(
        @Named("AuthApi") networkClient: NetworkClient
    ) = ProfileRepository(
        networkClient
    )
}
