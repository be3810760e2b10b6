package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

/**
 * Marks the cover-letter generator's guide as seen (the "CLGWasSeen" preference).
 */
@InjectConstructor
class MarkCLGAsSeenUseCase(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    fun execute() = sharedPreferencesRepository.putBoolean("CLGWasSeen", true)
}
