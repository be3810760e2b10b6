/*
 * A module-internal class injected with both ProfileRepository and LegacyProfileRepository, each
 * held as a private property.
 */
package com.stepstone.profile.details

import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository
import com.stepstone.profile.details.repository.ProfileRepository
import javax.inject.Inject

internal class ProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val legacyProfileRepository: LegacyProfileRepository,
)
