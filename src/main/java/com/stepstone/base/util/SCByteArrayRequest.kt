/*
 * A Volley request that sends whatever requestBody holds. It passes the response's raw bytes to
 * the listener without parsing them, along with cache entries read from the response headers.
 */
package com.stepstone.base.util

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Sends an optional JSON body and hands the raw bytes of the answer to the listener.
 */
open class SCByteArrayRequest(
    method: Int,
    url: String,
    private val listener: Response.Listener<ByteArray>,
    errorListener: Response.ErrorListener
) : Request<ByteArray>(method, url, errorListener), SCVolleyRequestContract {

    /**
     * Null until set, and null means no body. Set it before the request is queued.
     */
    var requestBody: ByteArray? = null

    override fun getBody(): ByteArray? = requestBody

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    /**
     * No decoding takes place, so the listener gets the bytes exactly as received, even an empty
     * array.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: ByteArray) = listener.onResponse(response)
}
