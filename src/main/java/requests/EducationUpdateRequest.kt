/*
 * Puts changed values for an existing education entry and reads back the result as EducationApi;
 * it builds the same body as EducationRequest.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.EducationApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Changes an education entry of the profile.
 */
class EducationUpdateRequest(
    private val educationItemModel: SCEducationItemModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<EducationApi>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    /**
     * The entry changed is the one whose id the model carries; that id is also sent in the body,
     * and it is not Uri-encoded.
     */
    override val path = "profile/education/${educationItemModel.id}"

    override fun createBody() = with(educationItemModel) { EducationApi(id, title, institution, startYear, endYear) }
}
