/*
 * Reads developer overrides for boolean and string features from shared preferences. A feature
 * without a debugKey, or whose key was never stored, gives null so the caller can use another
 * source.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import features.FeatureFlag
import features.StringFeatureConfig
import javax.inject.Inject

/**
 * Feature values a developer has overridden on a debug build, stored under each feature's debugKey.
 */
class SCDebugPreferencesUtil @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) {

    /**
     * The contains check separates an unset key (null) from a stored false or empty value, which
     * count as overrides.
     */
    fun getDebugBooleanValue(featureConfig: FeatureFlag): Boolean? =
        featureConfig.debugKey?.takeIf { sharedPreferencesRepository.contains(it) }
            ?.let { sharedPreferencesRepository.getBoolean(it, featureConfig.defaultValue) }

    fun getDebugStringValue(featureConfig: StringFeatureConfig): String? =
        featureConfig.debugKey?.takeIf { sharedPreferencesRepository.contains(it) }
            ?.let { sharedPreferencesRepository.getString(it, featureConfig.defaultValue) }
}
