/*
 * Reduces the server's attachment list to its names, in the same order, and passes a failed Result
 * through unchanged.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

class GetAttachmentsUseCase @Inject constructor(private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository) {

    /**
     * The names of the user's documents.
     */
    suspend fun execute(): Result<List<String>> = attachmentsNetworkingRepository.getAttachmentList().map { list -> list.map { it.name } }
}
