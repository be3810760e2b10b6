/*
 * Sends a DELETE for one profile language, taking the id from the whole language model passed in.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Removes a language from the profile.
 */
class LanguageDeleteRequest(
    private val languageItemModel: SCLanguageItemModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * Only the model's id is used; its name and level play no part here.
     */
    override val path = "profile/languages/${languageItemModel.id}"
}
