package com.stepstone.base.network.request

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import model.OneClickApplyResult

/**
 * Sends a one-click apply link to the API, which applies for its user if it can and answers how
 * the apply ended.
 */
class OneClickApplyRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val link: String
) : SCApiRequest<OneClickApplyRequest.Answer>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "applications/one-click"

    override fun createBody() = mapOf("link" to link)

    class Answer(val result: OneClickApplyResult)
}
