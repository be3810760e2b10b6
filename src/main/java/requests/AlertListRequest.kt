/*
 * Lists the alerts as AlertApi objects; it overrides only the path, leaving method, parameters and
 * body to the base class.
 */
package requests

import com.stepstone.base.api.AlertApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The device's job alerts.
 */
class AlertListRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<List<AlertApi>>(requestComponentsHolder) {

    override val path = "alerts"
}
