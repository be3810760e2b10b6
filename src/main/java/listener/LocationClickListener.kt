package listener

/**
 * A tap on a listing header's location.
 */
fun interface LocationClickListener {

    fun onLocationClick()
}
