package upload

object AttachmentUpload {
    /**
     * What an uploaded file is for.
     */
    enum class Status { CV, OTHER }
}

sealed class UploadError : Exception() {
    /**
     * The file is missing, empty or too large.
     */
    object Invalid : UploadError()
}
