package ho

data class ResponseHeader(val name: String, val value: String)

/**
 * Reads the headers of a response, e.g. to store the tokens a server sets.
 */
interface ResponseHeaderHandler {
    suspend fun handle(headers: List<ResponseHeader>)
}
