/*
 * Fetches the profile path, the same path the name and e-mail updates write to, and reads the
 * user's profile.
 */
package requests

import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The user's profile.
 */
class ProfileRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<UserProfileApi>(requestComponentsHolder) {

    override val path = "profile"
}
