package com.stepstone.base.network.manager

import com.android.volley.Request
import com.stepstone.base.network.generic.SCGenericRequest
import com.stepstone.base.util.SCVolleyRequestContract
import com.stepstone.base.util.volley.SCVolleyUtil
import java.util.concurrent.ExecutionException
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCNetworkRequestManager(private val volleyUtil: SCVolleyUtil) {

    /**
     * Sends the request and blocks the calling thread until the answer is parsed. An error answer or
     * a failed connection is thrown as the VolleyError Volley reports.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> execute(
        request: SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    ): BASE_REQUEST_RESPONSE where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>, VOLLEY_REQUEST_CLASS : SCVolleyRequestContract {
        val future = volleyUtil.newFuture<VOLLEY_RESPONSE>()
        val volleyRequest = request.createVolleyRequest(request.createUrl(), future, future)
        future.setRequest(volleyUtil.cachedRequestQueue.add(volleyRequest))
        val response = try {
            future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
        return request.parseResponse(response)
    }
}
