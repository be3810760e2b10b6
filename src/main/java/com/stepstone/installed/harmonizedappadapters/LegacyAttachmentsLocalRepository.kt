/*
 * Keeps in shared preferences each selected attachment's file path and upload Status name under
 * "file_<id>" and "type_<id>", drops both keys on deselection, and stores the last chosen id under
 * "chosen".
 */
package com.stepstone.installed.harmonizedappadapters

import android.content.SharedPreferences
import attachments.AttachmentListener
import java.io.File
import upload.AttachmentUpload

/**
 * Remembers the attachments the user picked (file and kind per id) and the one chosen last.
 */
class LegacyAttachmentsLocalRepository(private val localStorage: SharedPreferences) : AttachmentListener {

    override fun onAttachmentSelected(file: File, attachmentId: String, type: AttachmentUpload.Status, selected: Boolean): Result<Unit> =
        runCatching {
            val editor = localStorage.edit()
            if (selected) {
                editor.putString("file_$attachmentId", file.path).putString("type_$attachmentId", type.name)
            } else {
                editor.remove("file_$attachmentId").remove("type_$attachmentId")
            }
            // commit writes synchronously and returns false on failure, so check throws and
            // runCatching turns that into a failed Result; onAttachmentChosen uses apply instead
            // and reports nothing.
            check(editor.commit()) { "attachment $attachmentId not stored" }
        }

    override fun onAttachmentChosen(attachmentId: String) {
        localStorage.edit().putString("chosen", attachmentId).apply()
    }
}
