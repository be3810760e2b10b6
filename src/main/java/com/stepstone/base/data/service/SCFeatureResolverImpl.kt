/*
 * Decides whether features are on and which string values they carry by combining a debug
 * override, a base config, remote config, user preferences and a built-in default. For boolean
 * flags a debug value wins outright; otherwise every source the flag has a key for must agree, and
 * sources without a key do not veto. String values use their own precedence. The other methods
 * combine these checks with preference values.
 */
package com.stepstone.base.data.service

import com.stepstone.base.util.SCDebugPreferencesUtil
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import repository.ConfigRepository
import repository.PreferencesRepository
import repositories.RemoteConfigPreferencesRepository
import features.FeatureDebugConfig
import features.FeatureFlag as BooleanFeatureConfig
import features.StringFeatureConfig
import features.FeatureResolver

@Singleton
class SCFeatureResolverImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    private val preferencesRepository: PreferencesRepository,
    private val debugPreferencesUtil: SCDebugPreferencesUtil
) : FeatureResolver {

    override fun isRemoteConfigPresent() = remoteConfigPreferencesRepository.getRemoteConfig().isNotEmpty()

    @Suppress("ComplexMethod")
    override fun isEnabled(featureConfig: BooleanFeatureConfig): Boolean {
        // Debug overrides apply only when globally allowed and the flag has a debug key, and a
        // null lookup means no override; a debug true beats a base config of false.
        val localDebugChecker = if (FeatureDebugConfig.OVERRIDES_DISABLED) {
            null
        } else featureConfig.debugKey?.let {
            debugPreferencesUtil.getDebugBooleanValue(featureConfig)
        }

        localDebugChecker?.run {
            return this
        }

        // A source without a key counts as true, so a flag with only a remote key follows the
        // remote value, while a default of false keeps the flag off unless a debug override
        // applies.
        val baseCheckResult = featureConfig.baseConfigId?.let {
            configRepository.isFeatureEnabled(featureConfig)
        } ?: true
        val remoteCheckResult = featureConfig.remoteConfigKey?.let {
            remoteConfigPreferencesRepository.isFeatureEnabled(featureConfig)
        } ?: true
        val preferenceCheckResult = featureConfig.preferenceKey?.let {
            preferencesRepository.isFeatureEnabled(featureConfig)
        } ?: true
        val gradleDefaultConfig = featureConfig.defaultValue

        return baseCheckResult && remoteCheckResult && preferenceCheckResult && gradleDefaultConfig
    }

    @Suppress("ComplexMethod")
    override fun getFeatureValue(featureConfig: StringFeatureConfig): String {
        // Precedence: an unavailable base value forces the default, then a debug value that
        // differs from the default, then the remote value, which also falls back to the default.
        val baseCheckResult = featureConfig.baseConfigId?.let {
            configRepository.isFeatureValueAvailable(featureConfig)
        } ?: true

        val localDebugChecker = featureConfig.debugKey?.let {
            debugPreferencesUtil.getDebugStringValue(featureConfig)
        } ?: featureConfig.defaultValue

        val remoteCheckResult = featureConfig.remoteConfigKey?.let {
            remoteConfigPreferencesRepository.getFeatureValue(featureConfig)
        } ?: featureConfig.defaultValue

        return when {
            !baseCheckResult -> featureConfig.defaultValue
            !FeatureDebugConfig.OVERRIDES_DISABLED && localDebugChecker != featureConfig.defaultValue -> localDebugChecker
            else -> remoteCheckResult
        }
    }

    override fun isLocaleSupported(): Boolean {
        val deliveryLanguageCode = preferencesRepository.getDeliveryLanguageCode()
        // Compares language codes only, so en and de pass whatever the country.
        return (deliveryLanguageCode == Locale.ENGLISH.language || deliveryLanguageCode == Locale.GERMAN.language)
    }

    override fun shouldShowUserRecommendations() =
        isEnabled(BooleanFeatureConfig.SHOW_USER_RECOMMENDATIONS)
            && !preferencesRepository.isUserRecommendationsHidden()
            && preferencesRepository.isUserRecommendationsAvailable()

    override fun isSocialLoginEnabled() =
        isEnabled(BooleanFeatureConfig.FACEBOOK_LOGIN) || isEnabled(BooleanFeatureConfig.GOOGLE_LOGIN)

    override fun shouldShowWorkPreferences() = isEnabled(BooleanFeatureConfig.SHOW_WORK_PREFERENCES_SECTION)

    override fun isSpecialApplyButtonEnabled(specialApplyButtonSupported: Boolean) =
        specialApplyButtonSupported && preferencesRepository.isSpecialApplyButtonEnabled()

    companion object {
    }
}
