package attachments

/**
 * Stores attachment files picked in the file manager; no caller yet.
 */
interface StoreAttachmentFilesUseCase
