/*
 * Posts a new preferred location by name to the locations path and reads back the created work
 * preference item.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.WorkPreferenceItemApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Adds a preferred job location.
 */
class JobLocationRequest(
    private val jobLocation: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<WorkPreferenceItemApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "work-preferences/locations"

    /**
     * The text is sent unchanged under the key name.
     */
    override fun createBody() = mapOf("name" to jobLocation)
}
