/*
 * Posts a provider name and that provider's token to the social login path and reads back the
 * session tokens.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.OAuthTokensResponse

/**
 * Signs in with another provider's token.
 */
class SocialLoginRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val socialLoginProvider: String,
    private val token: String
) : SCApiRequest<OAuthTokensResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "auth/social"

    /**
     * The provider string is sent as given, under the key provider.
     */
    override fun createBody() = mapOf("provider" to socialLoginProvider, "token" to token)
}
