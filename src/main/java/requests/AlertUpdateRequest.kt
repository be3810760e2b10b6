/*
 * Reassigns an alert by sending an install id to the alert's path; NoParams means nothing is read
 * back.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Moves a job alert to this app install.
 */
class AlertUpdateRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val appInstallId: String,
    private val alertId: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    override val path = "alerts/${Uri.encode(alertId)}"

    /**
     * The install id goes under the key deviceId, so the alert ends up bound to whichever id the
     * caller passes.
     */
    override fun createBody() = mapOf("deviceId" to appInstallId)
}
