/*
 * Posts one address for email verification; NoParams as its response type means nothing is read
 * back.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Asks for a verification mail to this address.
 */
class EmailRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val email: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "accounts/email-verification"

    /**
     * The address is sent as it is, under the single key email.
     */
    override fun createBody() = mapOf("email" to email)
}
