/*
 * Upload tracking: one event for a CV, another for any other attachment.
 */
package tracking

interface AttachmentsTrackingRepository {
    fun trackCvUpload()
    fun trackAttachmentUpload()
}
