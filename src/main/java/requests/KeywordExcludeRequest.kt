package requests

import com.android.volley.Request
import com.stepstone.base.api.WorkPreferenceItemApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Excludes a keyword from the job suggestions, with the listings it already hides.
 */
class KeywordExcludeRequest(
    private val keyword: String,
    private val excludedIds: List<String>,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<WorkPreferenceItemApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "work-preferences/excluded"

    override fun createBody() = mapOf("name" to keyword, "excludedIds" to excludedIds)
}
