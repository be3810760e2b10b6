/*
 * Callback contract that reports either a Boolean result or a cancellation.
 */
package callbacks

interface StateListener {

    fun onResult(result: Boolean)

    fun onCancel()
}
