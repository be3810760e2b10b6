package repositories

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import features.FeatureFlag
import features.StringFeatureConfig
import org.json.JSONObject
import javax.inject.Inject

/**
 * The last fetched remote config, kept in the preferences as one JSON object ("remoteConfig").
 */
class RemoteConfigPreferencesRepository @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    fun getRemoteConfig(): String = sharedPreferencesRepository.getString(KEY_REMOTE_CONFIG, "")

    fun saveRemoteConfig(config: JSONObject) = sharedPreferencesRepository.putString(KEY_REMOTE_CONFIG, config.toString())

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        config().optBoolean(featureConfig.remoteConfigKey.orEmpty(), IN_APP_DEFAULTS[featureConfig.remoteConfigKey] ?: featureConfig.defaultValue)

    fun getFeatureValue(featureConfig: StringFeatureConfig): String =
        config().optString(featureConfig.remoteConfigKey.orEmpty(), featureConfig.defaultValue)

    private fun config() = getRemoteConfig().takeIf { it.isNotEmpty() }?.let(::JSONObject) ?: JSONObject()

    private companion object {
        const val KEY_REMOTE_CONFIG = "remoteConfig"

        /** The values the app holds until a fetch gives them: the brand's harmonized result list waits to be turned on. */
        val IN_APP_DEFAULTS = mapOf("harmonized_result_list" to false)
    }
}
