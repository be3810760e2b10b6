package wrappers

import com.android.volley.Request
import com.stepstone.base.network.generic.SCGenericRequest
import com.stepstone.base.util.SCVolleyRequestContract

/**
 * An API request bound to a url given by the caller.
 */
class UntaggedRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    val url: String,
    val request: SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCVolleyRequestContract
