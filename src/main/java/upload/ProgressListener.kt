package upload

/**
 * Told how many bytes of an upload have been sent.
 */
fun interface ProgressListener {

    fun onProgress(bytesSent: Long, totalBytes: Long)
}
