package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import skillsnetwork.SkillResponse

/**
 * Adds the skill of this name to the user's skills and gives it back.
 */
class SkillNameRequest(
    private val skillName: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<SkillResponse>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "skills"

    override fun createBody() = mapOf("name" to skillName)
}
