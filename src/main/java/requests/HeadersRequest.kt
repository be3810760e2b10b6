package requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.stepstone.base.util.SCVolleyRequestContract

/**
 * Loads a full url with the given headers and hands over the whole answer, headers included.
 */
class HeadersRequest(
    url: String,
    errorListener: Response.ErrorListener?,
    private val headers: Map<String, String>,
    private val listener: Response.Listener<NetworkResponse>?
) : Request<NetworkResponse>(Method.GET, url, errorListener), SCVolleyRequestContract {

    override fun getHeaders(): Map<String, String> = headers

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> = Response.success(response, null)

    override fun deliverResponse(response: NetworkResponse) {
        listener?.onResponse(response)
    }
}
