package com.stepstone.base.util

/**
 * Receives the parsed answer of a tagged request.
 */
fun interface RequestResponseListener<RESPONSE> {

    fun onResponse(response: RESPONSE)
}
