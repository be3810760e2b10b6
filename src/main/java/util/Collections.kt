package util

/**
 * The list's items in a new ArrayList.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
