package com.stepstone.base.util

import toothpick.InjectConstructor

/**
 * The headers that authorise a request as the signed-in user: the session's access token.
 */
@InjectConstructor
class AuthHeaderProvider(private val sessionUtil: SCSessionUtil) {

    fun getHeaders(): Map<String, String> =
        sessionUtil.getAccessToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
}
