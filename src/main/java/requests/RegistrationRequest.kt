/*
 * Posts the new account's e-mail, first and last name and flow to the accounts path and reads back
 * the created profile.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Creates an account.
 */
class RegistrationRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val flow: String
) : SCApiRequest<UserProfileApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "accounts"

    /**
     * Each value goes in unchanged under its own key.
     */
    override fun createBody() = mapOf("email" to email, "firstName" to firstName, "lastName" to lastName, "flow" to flow)
}
