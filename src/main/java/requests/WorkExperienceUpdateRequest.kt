/*
 * Sends a PUT that replaces one work experience, addressed by the model's id, and reads back the
 * stored entry.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Changes a work experience of the profile.
 */
class WorkExperienceUpdateRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<WorkExperienceApi>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    /**
     * The id appears both here and in the body, both taken from the same model.
     */
    override val path = "profile/work-experience/${workExperienceModel.id}"

    override fun createBody() = with(workExperienceModel) { WorkExperienceApi(id, title, company, startDate, endDate, description) }
}
