/*
 * Posts to the session path without overriding the body and reads the tokens of an anonymous
 * session from the answer.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.OAuthTokensResponse

/**
 * Opens an anonymous session.
 */
class SessionRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<OAuthTokensResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "auth/session"
}
