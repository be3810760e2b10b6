package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import responses.NoParams

/**
 * A request whose answer carries nothing of use: a success only tells the listener it went through.
 */
class SCRawRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<NoParams>,
    errorListener: Response.ErrorListener
) : Request<NoParams>(method, url, errorListener), SCVolleyRequestContract {

    override fun parseNetworkResponse(response: NetworkResponse): Response<NoParams> = Response.success(NoParams(), null)

    override fun deliverResponse(response: NoParams) = listener.onResponse(response)
}
