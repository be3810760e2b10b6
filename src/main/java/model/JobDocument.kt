package model

/** A document that goes with an application, under the name the apply views use. */
typealias JobDocument = AttachmentFile
