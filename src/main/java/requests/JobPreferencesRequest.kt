/*
 * Fetches the work-preferences path, leaving the method to the base class, and reads the answer as
 * the user's whole work preferences.
 */
package requests

import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.network.generic.SCApiRequest
import holders.RequestComponentsHolder

/**
 * The user's work preferences.
 */
class JobPreferencesRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>
) : SCApiRequest<WorkPreferencesApi>(requestComponentsHolder) {

    override val path = "work-preferences"
}
