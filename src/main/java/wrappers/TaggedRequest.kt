package wrappers

import com.android.volley.Request
import com.stepstone.base.network.generic.SCGenericRequest
import com.stepstone.base.network.manager.RequestListener
import com.stepstone.base.util.RequestResponseListener
import com.stepstone.base.util.SCVolleyRequestContract

/**
 * An API request bound to a url, with a tag to find or cancel it by, the listener of its answer and
 * the listener told when it has finished.
 */
class TaggedRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    val url: String,
    val request: SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
    val requestResponseListener: RequestResponseListener<BASE_REQUEST_RESPONSE>?,
    val tag: String?,
    val requestListener: RequestListener
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCVolleyRequestContract
