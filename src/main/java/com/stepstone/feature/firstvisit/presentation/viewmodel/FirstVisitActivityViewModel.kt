package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import features.FeatureFlag
import features.FeatureResolver
import toothpick.InjectConstructor

/**
 * The first visit's settings. Once the first visit opens the app's first start is over: later
 * starts go home.
 */
@InjectConstructor
class FirstVisitActivityViewModel(
    private val featureResolver: FeatureResolver,
    private val preferencesRepository: SCSharedPreferencesRepository
) : ViewModel() {

    fun markFirstStartOver() = preferencesRepository.putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false)

    fun isJobAlertEnabled(): Boolean = featureResolver.isEnabled(FeatureFlag.JOB_ALERT_DURING_ONBOARDING)

    fun shouldStartWithIntroduction(): Boolean = featureResolver.isEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)
}
