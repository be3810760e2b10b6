/*
 * Injected with a TalentService, held as a private property.
 */
package com.stepstone.profile.attachments.usecase

import javax.inject.Inject
import service.TalentService

class ShouldAllowMultipleCvsUseCase @Inject constructor(private val talentService: TalentService)
