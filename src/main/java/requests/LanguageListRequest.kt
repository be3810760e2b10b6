/*
 * Fetches all profile languages from the same path that LanguageRequest posts to, reading the
 * answer as a list.
 */
package requests

import com.stepstone.base.api.LanguageApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The languages of the profile.
 */
class LanguageListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<List<LanguageApi>>(requestComponentsHolder) {

    override val path = "profile/languages"
}
