package model

/** One of the user's documents, under the name the apply profile view lists them by. */
typealias DocumentItem = UserAttachmentData
