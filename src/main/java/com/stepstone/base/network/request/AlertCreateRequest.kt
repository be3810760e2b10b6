/*
 * POSTs to alerts, sending the AlertApi as the JSON body and its search criteria as query
 * parameters; the answer is parsed back as an AlertApi.
 */
package com.stepstone.base.network.request

import com.android.volley.Request
import com.stepstone.base.api.AlertApi
import com.stepstone.base.network.generic.SCApiRequest
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import holders.RequestComponentsHolder

/**
 * Creates a job alert; its search goes as query parameters, its name and frequency in the body.
 */
class AlertCreateRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: AlertApi
) : SCApiRequest<AlertApi>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "alerts"

    /**
     * With null search criteria no query parameters are added, and the shared mapper's NON_NULL
     * setting also leaves that field out of the body.
     */
    override fun createParameters(): Map<String, Any?> =
        alertApi.searchCriteria?.let(searchCriteriaParameterProvider::createParameters).orEmpty()

    override fun createBody() = alertApi
}
