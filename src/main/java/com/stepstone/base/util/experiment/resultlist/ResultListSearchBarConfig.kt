package com.stepstone.base.util.experiment.resultlist

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

/**
 * Whether the result list shows its own search bar instead of the toolbar: the experiment's
 * variant as stored in the preferences ("resultListSearchBarEnabled"), off until one is stored.
 */
@InjectConstructor
class ResultListSearchBarConfig(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    fun isEnabled(): Boolean = sharedPreferencesRepository.getBoolean("resultListSearchBarEnabled", false)
}
