package repository

import features.FeatureFlag
import features.StringFeatureConfig

/**
 * The brand's built-in configuration: the bool, string and array resources the app ships with.
 */
interface ConfigRepository {

    fun getApiKey(): String

    fun getSupportedLocales(): Array<String>

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean

    fun isFeatureValueAvailable(featureConfig: StringFeatureConfig): Boolean

    fun isSectorEnabled(): Boolean

    fun isCompanyLogoEnabled(): Boolean

    fun isEmploymentTypeHidden(): Boolean

    fun isMultipleOffersNotificationEnabled(): Boolean

    /**
     * Whether searches go to the listings search that knows sections rather than the older jobs search.
     */
    fun isListingSectionsEnabled(): Boolean
}
