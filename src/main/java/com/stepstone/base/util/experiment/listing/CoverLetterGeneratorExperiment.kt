package com.stepstone.base.util.experiment.listing

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import toothpick.InjectConstructor

/**
 * Whether a generated cover letter goes on to the cover-letter management: the experiment's variant
 * as stored in the preferences ("coverLetterManagementEnabled"), off until one is stored.
 */
@InjectConstructor
class CoverLetterGeneratorExperiment(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    fun isManagementEnabled(): Boolean = sharedPreferencesRepository.getBoolean("coverLetterManagementEnabled", false)
}
