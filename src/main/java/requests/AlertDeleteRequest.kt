/*
 * Removes one alert by id; NoParams as its response type means nothing is read back.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Deletes a job alert.
 */
class AlertDeleteRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val alertId: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.DELETE

    /**
     * Uri.encode keeps the id one path segment: "a/b" becomes "a%2Fb".
     */
    override val path = "alerts/${Uri.encode(alertId)}"
}
