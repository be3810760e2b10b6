/*
 * Takes a TalentService through its injected constructor and keeps it private.
 */
package com.stepstone.profile.attachments.usecase

import javax.inject.Inject
import service.TalentService

class ShouldDisplayOtherDocumentsUseCase @Inject constructor(private val talentService: TalentService)
