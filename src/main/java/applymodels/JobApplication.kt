package applymodels

/**
 * A sent application: its id and status as the API gives them back.
 */
data class JobApplication(
    val id: String?,
    val applicationStatus: String?
)
