package com.stepstone.base.domain.searchtracking

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject

/**
 * Records where the user's next search comes from (onboarding, recent searches, ...) for tracking.
 */
class SetSearchSourceUseCase @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    fun execute(source: String) = sharedPreferencesRepository.putString("searchSource", source)

    operator fun invoke(source: String) = execute(source)
}
