package http

/**
 * Sets a request header; a header of the same name is replaced.
 */
fun MutableMap<String, String>.addHeader(name: String, value: String) {
    put(name, value)
}
