package features

/**
 * Tells whether a feature is on, from the brand config, remote config and the user's preferences.
 */
interface FeatureResolver {

    fun isRemoteConfigPresent(): Boolean

    fun isEnabled(featureConfig: FeatureFlag): Boolean

    fun getFeatureValue(featureConfig: StringFeatureConfig): String

    fun isLocaleSupported(): Boolean

    fun shouldShowUserRecommendations(): Boolean

    fun isSocialLoginEnabled(): Boolean

    fun shouldShowWorkPreferences(): Boolean

    fun isSpecialApplyButtonEnabled(specialApplyButtonSupported: Boolean): Boolean
}
