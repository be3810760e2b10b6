package listeners

/**
 * The listing's location: shown on a map, or looked up from the device's location.
 */
interface LocationClickListener {

    fun showLocationOnMap()

    fun onLocationNeeded()

    fun onLocationReceived(location: String)

    fun retryLocationRequest()
}
