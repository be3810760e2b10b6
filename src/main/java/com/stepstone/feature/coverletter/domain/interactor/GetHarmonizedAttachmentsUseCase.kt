package com.stepstone.feature.coverletter.domain.interactor

import attachments.Attachment
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import toothpick.InjectConstructor

/**
 * The user's documents on the harmonized profile, for the cover-letter generator to pick the CV
 * and for the native apply to attach.
 */
@InjectConstructor
class GetHarmonizedAttachmentsUseCase(private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository) {

    suspend fun execute(): Result<List<Attachment>> = attachmentsNetworkingRepository.getAttachmentList()
}
