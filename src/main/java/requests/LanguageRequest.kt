/*
 * Posts a language taken from the domain model to the profile's languages and reads back the
 * stored language.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.api.LanguageApi
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Adds a language to the profile.
 */
class LanguageRequest(
    private val languageItemModel: SCLanguageItemModel,
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<LanguageApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "profile/languages"

    /**
     * The model is mapped to the API shape here; the level goes in by its name property.
     */
    override fun createBody() = with(languageItemModel) { LanguageApi(id, name, level.name) }
}
