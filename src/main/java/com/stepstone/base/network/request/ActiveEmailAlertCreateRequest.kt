/*
 * POSTs the e-mail alert object as the JSON body to email-alerts and parses the answer back into
 * the same ActiveEmailAlertApi type.
 */
package com.stepstone.base.network.request

import com.android.volley.Request
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * Creates an e-mail alert.
 */
class ActiveEmailAlertCreateRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val activeEmailAlertApi: ActiveEmailAlertApi
) : SCApiRequest<ActiveEmailAlertApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "email-alerts"

    override fun createBody() = activeEmailAlertApi
}
