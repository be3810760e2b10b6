/*
 * Reads the skills list as a SkillsListResponse; it overrides only the path, so the method is the
 * base class's default.
 */
package requests

import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import skillsnetwork.SkillsListResponse

/**
 * The user's skills.
 */
class ClearRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<SkillsListResponse>(requestComponentsHolder) {

    override val path = "skills"
}
