/*
 * Receives the attachments networking repository by injection and keeps it as a private property.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

class GetSingleAttachmentUseCase @Inject constructor(private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository)
