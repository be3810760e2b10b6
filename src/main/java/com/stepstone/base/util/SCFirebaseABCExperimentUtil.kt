package com.stepstone.base.util

import org.json.JSONObject
import repositories.RemoteConfigPreferencesRepository
import toothpick.InjectConstructor

/**
 * The A/B/C experiment the remote config puts this install in, empty when it names none.
 */
@InjectConstructor
class SCFirebaseABCExperimentUtil(private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository) {

    val experimentId: String
        get() = JSONObject(remoteConfigPreferencesRepository.getRemoteConfig().ifEmpty { "{}" }).optString(EXPERIMENT_ID_KEY)

    private companion object {
        const val EXPERIMENT_ID_KEY = "abc_experiment_id"
    }
}
