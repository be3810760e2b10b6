/*
 * Asks the related-skills path for skills related to several given skills.
 */
package requests

import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import skillsnetwork.RelatedSkillsResponse

/**
 * Skills related to the given skills.
 */
class SkillsRequest(
    private val skills: Array<String>,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<RelatedSkillsResponse>(requestComponentsHolder) {

    override val path = "skills/related"

    /**
     * The whole array is passed as one skill parameter; how it is spread over the query is up to
     * the base class.
     */
    override fun createParameters(): Map<String, Any?> = mapOf("skill" to skills)
}
