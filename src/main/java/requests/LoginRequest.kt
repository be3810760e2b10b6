/*
 * Posts e-mail, password and login flow to the login path and reads the session tokens from the
 * answer.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.OAuthTokensResponse

/**
 * Signs in with e-mail and password.
 */
class LoginRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val username: String,
    private val password: String,
    private val loginFlow: String
) : SCApiRequest<OAuthTokensResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "auth/login"

    /**
     * The password is placed in the body, not in the path; each value goes in unchanged under its
     * own key.
     */
    override fun createBody() = mapOf("username" to username, "password" to password, "loginFlow" to loginFlow)
}
