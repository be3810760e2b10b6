/*
 * Sends a PUT to the profile path whose body holds only the new e-mail, under the key email, and
 * reads the updated profile back.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Changes the user's e-mail address.
 */
class EmailUpdateRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val email: String
) : SCApiRequest<UserProfileApi>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    override val path = "profile"

    override fun createBody() = mapOf("email" to email)
}
