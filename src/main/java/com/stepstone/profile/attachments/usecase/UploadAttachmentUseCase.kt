/*
 * Uploads a chosen file as a profile attachment once its size passes the configured limit, then
 * registers it locally and records a tracking event. The network upload runs first; only a
 * successful upload goes to the local listener, and only a successful local step triggers
 * tracking. The caller always gets the network upload's Result back, whatever the local step
 * returns.
 */
package com.stepstone.profile.attachments.usecase

import attachments.AttachmentListener
import upload.AttachmentUpload
import upload.UploadError
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import tracking.AttachmentsTrackingRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.ProfileConfig

internal class UploadAttachmentUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
    private val attachmentsTrackingRepository: AttachmentsTrackingRepository,
    private val profileConfig: ProfileConfig,
    private val attachmentsLocalRepository: AttachmentListener,
) {
    suspend fun execute(
        file: File?,
        attachmentStatus: AttachmentUpload.Status,
        shouldExcludeFromAuditLog: Boolean
    ): Result<String> = withContext(Dispatchers.IO) {
        // A null file has size 0 and a null limit gives an empty range, so either case fails here
        // with UploadError.Invalid.
        if (!isValidFileSize(file, profileConfig.maxFileSizeMb)) {
            return@withContext Result.failure(UploadError.Invalid)
        }

        // Still needed even though the size check rejects null, so the compiler treats file as
        // non-null below.
        file ?: return@withContext Result.failure(UploadError.Invalid)

        // apply hands back the upload Result unchanged, so a failing local step never changes what
        // the caller receives.
        attachmentsNetworkingRepository.uploadAttachment(file, attachmentStatus, shouldExcludeFromAuditLog).apply {
            if (isSuccess) {
                attachmentsLocalRepository.onAttachmentSelected(file, getOrThrow(), attachmentStatus, shouldExcludeFromAuditLog)
                    .onSuccess {
                        trackUploadStatus(attachmentStatus)
                    }
            }
        }
    }

    /**
     * Zero-byte files are rejected because the range starts at 1.
     */
    private fun isSizeInRange(fileSize: Long, supportedUploadFileSizeInBytes: Int) =
        fileSize in 1L..supportedUploadFileSizeInBytes

    private fun trackUploadStatus(attachmentStatus: AttachmentUpload.Status) {
        when (attachmentStatus) {
            // A CV gets its own event and every other status shares one.
            AttachmentUpload.Status.CV -> attachmentsTrackingRepository.trackCvUpload()
            else -> attachmentsTrackingRepository.trackAttachmentUpload()
        }
    }

    /**
     * With a limit of 5 MB, 5,242,880 bytes passes and 5,242,881 fails.
     */
    private fun isValidFileSize(file: File?, maxFileSizeMb: Int?): Boolean =
        isSizeInRange(
            fileSize = file.sizeInBytes,
            supportedUploadFileSizeInBytes = maxFileSizeMb.megabytesToBytes(),
        ) && file != null

    private fun Int?.megabytesToBytes() =
        (this ?: 0) * 1_048_576

    private val File?.sizeInBytes get() = this?.length() ?: 0L
}
