package com.stepstone.base.network.request

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.OAuthTokensResponse

/**
 * Trades a refresh token for new session tokens; fromMagicLink tells the API the token came with a
 * mailed link.
 */
class SCRefreshOAuthTokensRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val refreshToken: String,
    private val fromMagicLink: Boolean = false
) : SCApiRequest<OAuthTokensResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "auth/refresh"

    override fun createBody() = mapOf("refreshToken" to refreshToken, "fromMagicLink" to fromMagicLink)
}
