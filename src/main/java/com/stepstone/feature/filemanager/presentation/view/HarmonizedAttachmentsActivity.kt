package com.stepstone.feature.filemanager.presentation.view

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel
import components.ActivityC
import components.HiltComponentActivity
import java.io.File
import res.R
import tokens.Spacing
import upload.AttachmentUpload

/**
 * The harmonized attachments screen: the user's documents as the server lists them, and a file
 * picked on the device uploaded there as the kind its opener names (EXTRA_STATUS; a CV if none).
 */
class HarmonizedAttachmentsActivity : HiltComponentActivity() {

    private val viewModel: AttachmentsViewModel by viewModels()

    // A dismissed picker gives no file, and nothing is uploaded.
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        @Suppress("DEPRECATION")
        val status = intent.getSerializableExtra(EXTRA_STATUS) as? AttachmentUpload.Status ?: AttachmentUpload.Status.CV
        uri?.let { viewModel.upload(copyToCache(it), status) }
    }

    override fun inject(component: ActivityC) = component.injectHarmonizedAttachmentsActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val attachments by viewModel.attachments.collectAsStateWithLifecycle()
            Column(Modifier.padding(Spacing.Medium.dp)) {
                attachments.forEach { name -> Text(name) }
                Button(onClick = { pickFile.launch("*/*") }) {
                    Text(stringResource(R.string.attachments_upload_cv))
                }
            }
        }
    }

    /**
     * The upload sends a file, so the picked content is copied into the cache under its own name.
     */
    private fun copyToCache(uri: Uri): File {
        val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: uri.lastPathSegment.orEmpty()
        return File(cacheDir, name.substringAfterLast('/')).also { file ->
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    companion object {
        const val EXTRA_STATUS = "attachmentStatus"
    }
}
