/*
 * Forwards the profile web configuration request to ProfileNetworkingRepository, adding no
 * caching, mapping or error handling.
 */
package com.stepstone.profile.profile.usecase

import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import javax.inject.Inject
import lw.ProfileWebConfig

class ProfileUseCase @Inject constructor(
    private val networkRepository: ProfileNetworkingRepository
) {

    suspend fun getProfileWebConfig(): ProfileWebConfig =
        networkRepository.getProfileWebConfig()
}
