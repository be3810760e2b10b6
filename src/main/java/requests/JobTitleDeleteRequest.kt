/*
 * Sends a DELETE for one preferred job title, addressed by its numeric id.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes a preferred job title.
 */
class JobTitleDeleteRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * The Int goes in as digits, so id 12 gives work-preferences/job-titles/12.
     */
    override val path = "work-preferences/job-titles/$id"
}
