/*
 * Receives either a confirm that carries a job id or a cancel with no data.
 */
package listing.callbacks

interface ResultActionCallbacks {
    fun onConfirm(jobId: String)

    fun onCancel()
}
