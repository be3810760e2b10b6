/*
 * Posts the secret from a mailed link to the magic-link path and reads the session tokens, like
 * LoginRequest but without e-mail or password.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.OAuthTokensResponse

/**
 * Signs in with the secret of a mailed link.
 */
class SecretHashRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val secretHash: String
) : SCApiRequest<OAuthTokensResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "auth/magic-link"

    override fun createBody() = mapOf("secretHash" to secretHash)
}
