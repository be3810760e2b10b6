package attachmentsync

/**
 * Syncs one attachment between the file manager and the profile; no caller yet.
 */
interface SingleAttachmentSynchronisationProxy
