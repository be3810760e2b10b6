/*
 * Posts a new work experience built from the domain model and reads back the stored entry.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Adds a work experience to the profile.
 */
class WorkExperienceRequest(
    private val workExperienceModel: WorkExperienceModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<WorkExperienceApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "profile/work-experience"

    /**
     * The model's id is copied into the body too; WorkExperienceUpdateRequest maps the same six
     * fields, so a change to the API shape needs both.
     */
    override fun createBody() = with(workExperienceModel) { WorkExperienceApi(id, title, company, startDate, endDate, description) }
}
