package connection

/**
 * Told by SCConnectionChecker when the device loses or regains its internet connection.
 */
interface ConnectionStateListener {

    fun onNoInternet()

    fun onInternetReestablished()

    fun onConnectionChanged(isConnected: Boolean)
}
