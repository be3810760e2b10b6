/*
 * Deletes one education entry by its Int id; an Int needs no Uri.encode to stay one path segment.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes an education entry from the profile.
 */
class EducationIdRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    override val path = "profile/education/$id"
}
