/*
 * Fetches all work experiences from the same path that WorkExperienceRequest posts to, reading
 * them as a list.
 */
package requests

import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The work experiences of the profile.
 */
class WorkExperienceListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<List<WorkExperienceApi>>(requestComponentsHolder) {

    override val path = "profile/work-experience"
}
