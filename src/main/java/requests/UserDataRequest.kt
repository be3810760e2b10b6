/*
 * Fetches the user path and reads it as the same profile model that the profile path returns.
 */
package requests

import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The signed-in user's data.
 */
class UserDataRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<UserProfileApi>(requestComponentsHolder) {

    override val path = "user"
}
