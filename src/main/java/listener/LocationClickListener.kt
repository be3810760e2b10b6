package listener

/**
 * A tap on a listing header's location.
 */
interface LocationClickListener {

    fun onLocationClick()
}
