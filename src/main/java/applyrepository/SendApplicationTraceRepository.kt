package applyrepository

/**
 * The performance trace of sending a native application with its attachments.
 */
interface SendApplicationTraceRepository {

    fun start(filesAmount: Int)

    fun onSendSuccess()

    fun onSendFailure()

    fun onTotalFilesSize(kiloBytesLength: Long)

    fun onFirstTryUploadSuccess()

    fun onFirstTryUploadFailed()

    fun onRetryUploadFailed()

    fun onAttachmentUploadSuccess(bytesAmount: Long)

    fun stop()
}
