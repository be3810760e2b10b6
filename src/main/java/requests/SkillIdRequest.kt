/*
 * Sends a DELETE for one of the user's skills.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes a skill from the user's skills.
 */
class SkillIdRequest(
    private val skillId: String,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * Skill ids are strings, so they are encoded: a/b becomes a%2Fb and stays one segment.
     */
    override val path = "skills/${Uri.encode(skillId)}"
}
