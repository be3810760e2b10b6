/*
 * Sends a PUT that stores the push token and app name for one install id under the devices path.
 */
package requests

import android.net.Uri
import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Registers the push token of this app install.
 */
class PushRegistrationRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val appInstallId: String,
    private val pushId: String,
    private val appName: String
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.PUT

    /**
     * The install id is encoded so it stays one path segment: a/b becomes a%2Fb.
     */
    override val path = "devices/${Uri.encode(appInstallId)}"

    override fun createBody() = mapOf("pushToken" to pushId, "appName" to appName)
}
