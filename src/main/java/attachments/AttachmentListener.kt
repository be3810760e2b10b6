package attachments

import attachment.Attachment
import java.io.File

interface AttachmentListener {

    /**
     * Called on every selection change; selected false means the attachment was deselected.
     */
    fun onAttachmentSelected(file: File, attachmentId: String, type: Attachment.Type, selected: Boolean): Any?

    fun onAttachmentChosen(attachmentId: String)
}
