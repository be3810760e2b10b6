package headers

/**
 * Headers sent as they are with every request of a client.
 */
class RequestHeaders(val headers: Map<String, String>)
