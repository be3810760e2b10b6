package model

/**
 * The apply status to send for a listing: FINISHED with the time it was finished, or PENDING.
 */
data class ApplyStatusParams(
    val jobId: String?,
    val timestamp: String?,
    val status: String
)
