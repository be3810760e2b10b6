/*
 * Posts a new education entry and reads back the entry as EducationApi. It takes the model before
 * the holder, the reverse of the alert requests' order.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.EducationApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Adds an education entry to the profile.
 */
class EducationRequest(
    private val educationItemModel: SCEducationItemModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<EducationApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "profile/education"

    /**
     * The body copies five model fields into EducationApi in the order id, title, institution,
     * startYear, endYear.
     */
    override fun createBody() = with(educationItemModel) { EducationApi(id, title, institution, startYear, endYear) }
}
