/*
 * Sends a DELETE for one work experience of the profile, addressed by its numeric id.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes a work experience from the profile.
 */
class WorkExperienceIdRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * Id 3 gives profile/work-experience/3.
     */
    override val path = "profile/work-experience/$id"
}
