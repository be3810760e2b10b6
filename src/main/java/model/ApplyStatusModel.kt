package model

import java.io.Serializable

/**
 * The state of the user's application to a listing, e.g. PENDING or FINISHED, with its time.
 */
data class ApplyStatusModel(val status: String, val timestamp: String? = null) : Serializable {
    companion object {
        const val FINISHED = "FINISHED"
    }
}
