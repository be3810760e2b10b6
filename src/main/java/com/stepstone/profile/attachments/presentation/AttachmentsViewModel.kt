/*
 * Holds the names of the user's documents for the attachments screen and lets the screen upload a
 * file. A load starts when the view model is created and again after each successful upload. Both
 * run in viewModelScope, so they stop when the view model is cleared. A failed load keeps the
 * previous list, which starts empty.
 */
package com.stepstone.profile.attachments.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import upload.AttachmentUpload

internal class AttachmentsViewModel @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getSingleAttachmentUseCase: GetSingleAttachmentUseCase,
    private val getSupportedAttachmentsDetailsUseCase: GetSupportedAttachmentsDetailsUseCase,
    private val shouldDisplayOtherDocumentsUseCase: ShouldDisplayOtherDocumentsUseCase,
    private val shouldAllowMultipleCvsUseCase: ShouldAllowMultipleCvsUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val markCVAsPrimaryUseCase: MarkCVAsPrimaryUseCase,
) : ViewModel() {

    private val mutableAttachments = MutableStateFlow<List<String>>(emptyList())

    /**
     * The names of the user's documents, as the server lists them.
     */
    val attachments: StateFlow<List<String>> = mutableAttachments

    /**
     * Runs during construction, so the first load is already under way when the screen first
     * collects attachments.
     */
    init {
        loadAttachments()
    }

    /**
     * The list is read again once the server has the file; a rejected or failed upload leaves it.
     */
    fun upload(file: File, status: AttachmentUpload.Status) {
        viewModelScope.launch {
            // Reloads from the server instead of adding the file's name locally, so the list shows
            // the names the server reports.
            uploadAttachmentUseCase.execute(file, status, false).onSuccess { loadAttachments() }
        }
    }

    private fun loadAttachments() {
        // Each call launches its own coroutine, so a reload after an upload can overlap the first
        // load; whichever finishes last sets the list.
        viewModelScope.launch {
            getAttachmentsUseCase.execute().onSuccess { mutableAttachments.value = it }
        }
    }
}
