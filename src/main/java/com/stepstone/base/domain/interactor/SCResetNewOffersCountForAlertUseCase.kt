package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor
import vm.ResetNewOffersParams

/**
 * Forgets how many new offers a job alert had, once its listing has been opened from the alert.
 */
@InjectConstructor
class SCResetNewOffersCountForAlertUseCase(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    fun execute(params: ResetNewOffersParams, alertId: String?) {
        alertId?.let { sharedPreferencesRepository.putString(KEY_NEW_OFFERS_COUNT + it, "0") }
    }

    private companion object {
        const val KEY_NEW_OFFERS_COUNT = "newOffersCount."
    }
}
