/*
 * Callbacks for attachment events: selection changes return a Result, while a choice passes only
 * its id.
 */
package attachments

import upload.AttachmentUpload
import java.io.File

interface AttachmentListener {

    fun onAttachmentSelected(file: File, attachmentId: String, type: AttachmentUpload.Status, selected: Boolean): Result<Unit>

    fun onAttachmentChosen(attachmentId: String)
}
