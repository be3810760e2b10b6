/*
 * Reads the profile's education entries as a list of AlertApi's sibling type EducationApi; only
 * the path is overridden.
 */
package requests

import com.stepstone.base.api.EducationApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The education entries of the profile.
 */
class EducationListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<List<EducationApi>>(requestComponentsHolder) {

    override val path = "profile/education"
}
