package com.stepstone.base.network.generic

import com.android.volley.Request
import com.android.volley.Response
import com.stepstone.base.util.SCVolleyRequestContract
import holders.RequestComponentsHolder

/**
 * A request to the app's API. It builds its url from the host and locale of its holder plus its own
 * path and parameters, creates the Volley request that carries it and turns the Volley answer into
 * the answer its callers get.
 */
abstract class SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>(
    protected val requestComponentsHolder: RequestComponentsHolder<*, *>
) where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCVolleyRequestContract {

    protected open val method: Int = Request.Method.GET

    protected abstract val path: String

    protected open fun createParameters(): Map<String, Any?> = emptyMap()

    fun createUrl(): String = requestComponentsHolder.createUrl(path, createParameters())

    abstract fun createVolleyRequest(
        url: String,
        listener: Response.Listener<VOLLEY_RESPONSE>,
        errorListener: Response.ErrorListener
    ): VOLLEY_REQUEST_CLASS

    abstract fun parseResponse(response: VOLLEY_RESPONSE): BASE_REQUEST_RESPONSE
}
