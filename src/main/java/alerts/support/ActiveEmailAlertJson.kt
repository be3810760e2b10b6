/*
 * Serializes an active email alert model to JSON through a new Gson instance.
 */
package alerts.support

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel

fun ActiveEmailAlertModel.toJson(): String {
    return serializeToJson()
}

private fun ActiveEmailAlertModel.serializeToJson(): String {
    return Gson().toJson(this)
}
