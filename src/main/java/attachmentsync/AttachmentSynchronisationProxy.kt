package attachmentsync

/**
 * Syncs the user's attachment list between the file manager and the profile; no caller yet.
 */
interface AttachmentSynchronisationProxy
