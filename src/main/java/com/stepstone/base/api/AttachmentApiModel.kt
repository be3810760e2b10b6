package com.stepstone.base.api

/**
 * The attachment the apply mapper builds from a chosen attachment.
 */
class AttachmentApiModel(id: String?, name: String?) : AttachmentApi(id, name)
