/*
 * Asks the related-skills path for skills matching a job title, which is passed as a parameter
 * rather than in a body.
 */
package requests

import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import skillsnetwork.RelatedSkillsResponse

/**
 * Skills related to a job title or description.
 */
class JobTitleRequest(
    private val jobTitle: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<RelatedSkillsResponse>(requestComponentsHolder) {

    override val path = "skills/related"

    /**
     * SkillsRequest uses the same path with a skill parameter instead.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("jobTitle" to jobTitle)
}
