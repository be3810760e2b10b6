package com.stepstone.base.util

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * A Volley JSON object request for a full url given by the caller, without a body.
 */
class SCJsonObjectRequest(
    method: Int,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, null, listener, errorListener), SCVolleyRequestContract
