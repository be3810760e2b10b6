package com.stepstone.capability.network.api.authorization

import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider

/**
 * The Cookie header a harmonized web page is opened with.
 */
class CookieHeaderResponse(val cookieHeader: String?)

class HarmonizedAuthorizationCookieHeaderStorage internal constructor(
    private val cookieHeaderProvider: HarmonizedAuthorizationCookieHeaderProvider
) {
    /**
     * Null when no authorization token is stored.
     */
    suspend fun getCookieHeaderResponse(): CookieHeaderResponse? =
        cookieHeaderProvider.get()?.let { CookieHeaderResponse(it.value) }
}
