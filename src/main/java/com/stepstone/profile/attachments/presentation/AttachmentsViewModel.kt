package com.stepstone.profile.attachments.presentation

import androidx.lifecycle.ViewModel
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase
import javax.inject.Inject

internal class AttachmentsViewModel @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val getSingleAttachmentUseCase: GetSingleAttachmentUseCase,
    private val getSupportedAttachmentsDetailsUseCase: GetSupportedAttachmentsDetailsUseCase,
    private val shouldDisplayOtherDocumentsUseCase: ShouldDisplayOtherDocumentsUseCase,
    private val shouldAllowMultipleCvsUseCase: ShouldAllowMultipleCvsUseCase,
    private val uploadAttachmentUseCase: UploadAttachmentUseCase,
    private val deleteAttachmentUseCase: DeleteAttachmentUseCase,
    private val markCVAsPrimaryUseCase: MarkCVAsPrimaryUseCase,
) : ViewModel()
