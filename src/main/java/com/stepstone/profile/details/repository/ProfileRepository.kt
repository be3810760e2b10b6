package com.stepstone.profile.details.repository

import javax.inject.Inject
import remote.ProfileApi
import api.AuthApi as NetworkClient

/**
 * Holds a ProfileApi service created from the injected network client at construction.
 */
internal class ProfileRepository @Inject constructor(networkClient: NetworkClient) {

    private val profileApi = networkClient.create(ProfileApi::class)
}
