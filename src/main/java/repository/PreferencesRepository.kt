package repository

import com.stepstone.base.domain.model.UserPreferences
import features.FeatureFlag

/**
 * The app's stored user preferences (country, language, install and tracking values, feature
 * switches the user can change).
 */
interface PreferencesRepository {

    val storedEmail: String

    val appInstallId: String

    val appInstallIdValue: String

    val deviceLanguageKey: String

    val userAgentSuffix: String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getAppId(): String

    fun getCountryCode(): String

    fun getSelectedCountryCode(): String

    fun setCountryCode(countryCode: String)

    /**
     * The language the user chose in the settings, null when none was chosen.
     */
    fun getSelectedLanguageCode(): String?

    fun setSelectedLanguageCode(languageCode: String)

    fun getDeliveryLanguageCode(): String

    fun isFirstStart(): Boolean

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean

    fun isUserRecommendationsHidden(): Boolean

    fun isUserRecommendationsAvailable(): Boolean

    fun isSpecialApplyButtonEnabled(): Boolean

    fun getUserPreferences(): UserPreferences
}
