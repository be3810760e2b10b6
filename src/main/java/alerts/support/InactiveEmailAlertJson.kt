/*
 * Serializes an inactive email alert model to JSON, creating a new Gson instance on each call.
 */
package alerts.support

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

fun InactiveEmailAlertModel.toJson(): String {
    return serializeToJson()
}

private fun InactiveEmailAlertModel.serializeToJson(): String {
    return Gson().toJson(this)
}
