/*
 * Sends a PUT to the same profile path as EmailUpdateRequest, but with only first and last name in
 * the body, and reads back the profile.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Changes the user's name.
 */
class NameRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val firstName: String,
    private val lastName: String
) : SCApiRequest<UserProfileApi>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    override val path = "profile"

    override fun createBody() = mapOf("firstName" to firstName, "lastName" to lastName)
}
