/*
 * Converts attachments in both directions, keeping only id and name: user attachment models become
 * apply-domain Attachment objects, and those become API models.
 */
package com.stepstone.feature.apply.data.mapper

import applymodels.Attachment
import com.stepstone.base.api.AttachmentApiModel
import javax.inject.Singleton
import models.UserAttachmentModel

@Singleton
class SCAttachmentMapper {

    fun transform(userAttachmentModel: UserAttachmentModel) = Attachment(
        userAttachmentModel.id(),
        userAttachmentModel.name()
    )

    fun transform(attachment: Attachment) = AttachmentApiModel(attachment.id(), attachment.name())

    /**
     * A null list gives null rather than an empty list, and this also holds for
     * mapToApiAttachments below.
     */
    fun mapToAttachments(attachments: List<UserAttachmentModel>?): List<Attachment>? = attachments?.map(::transform)

    fun mapToApiAttachments(attachments: List<Attachment>?): List<AttachmentApiModel>? = attachments?.map(::transform)
}
