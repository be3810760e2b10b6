package com.stepstone.base.util

/**
 * What the app's Volley requests share: headers that are added to the request before it is sent.
 */
interface SCVolleyRequestContract {

    val requestHeaders: MutableMap<String, String>
}
