/*
 * Copies an attachment's id and name between the model form and the data form, in both directions,
 * and carries nothing else.
 */
package com.stepstone.base.data.mapper

import model.UserAttachmentData
import models.UserAttachmentModel
import toothpick.InjectConstructor

@InjectConstructor
class SCUserAttachmentMapper {

    fun toUserAttachmentData(attachment: UserAttachmentModel) = UserAttachmentData(attachment.id(), attachment.name())

    fun toUserAttachmentModel(attachment: UserAttachmentData) = UserAttachmentModel(attachment.id, attachment.name)
}
