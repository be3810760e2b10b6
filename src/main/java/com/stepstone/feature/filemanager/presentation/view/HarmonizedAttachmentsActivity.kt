package com.stepstone.feature.filemanager.presentation.view

/**
 * The harmonized attachments screen.
 */
class HarmonizedAttachmentsActivity : Hilt_HarmonizedAttachmentsActivity()
