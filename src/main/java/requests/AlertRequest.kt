/*
 * Reads one alert as AlertApi. It uses the same encoded path as the delete and update requests,
 * which differ from it only by overriding the method.
 */
package requests

import android.net.Uri
import com.stepstone.base.api.AlertApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * One job alert.
 */
class AlertRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val alertId: String
) : SCApiRequest<AlertApi>(requestComponentsHolder) {

    override val path = "alerts/${Uri.encode(alertId)}"
}
