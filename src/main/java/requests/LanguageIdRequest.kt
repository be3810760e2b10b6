/*
 * Fetches a single profile language by its numeric id, which is appended to the languages path,
 * and reads it as one language.
 */
package requests

import com.stepstone.base.api.LanguageApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * One language of the profile.
 */
class LanguageIdRequest(
    private val id: Int,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<LanguageApi>(requestComponentsHolder) {

    override val path = "profile/languages/$id"
}
