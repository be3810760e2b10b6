/*
 * Reads the brand configuration from the app's resources: the API key, the supported locales and
 * boolean switches, each looked up by resource id. Resources.getString, getStringArray and
 * getBoolean throw when an id has no resource, so every id used here has to be defined for each
 * brand.
 */
package com.stepstone.base.core.common.data

import android.content.res.Resources
import app.resourceids.FeatureFlagIds
import features.FeatureFlag
import features.StringFeatureConfig
import repository.ConfigRepository
import res.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The brand configuration, read from the app's resources.
 */
@Singleton
class SCConfigRepositoryImpl @Inject constructor(private val resources: Resources) : ConfigRepository {

    override fun getApiKey(): String = resources.getString(R.string.sc_configuration_api_key)

    override fun getSupportedLocales(): Array<String> = resources.getStringArray(R.array.sc_configuration_supported_locales)

    /**
     * A flag without a baseConfigId counts as enabled; with one, the boolean resource at that id
     * decides.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        featureConfig.baseConfigId?.let { resources.getBoolean(it) } ?: true

    /**
     * Available means the string resource is not empty; a config without a baseConfigId counts as
     * available.
     */
    override fun isFeatureValueAvailable(featureConfig: StringFeatureConfig): Boolean =
        featureConfig.baseConfigId?.let { resources.getString(it).isNotEmpty() } ?: true

    override fun isSectorEnabled(): Boolean = resources.getBoolean(FeatureFlagIds.sc_setting_listing_additional_info_show_sector)

    override fun isCompanyLogoEnabled(): Boolean = resources.getBoolean(FeatureFlagIds.sc_setting_listing_header_show_logo)

    /**
     * The resource tells whether to show the employment type, so it is negated to answer hidden.
     */
    override fun isEmploymentTypeHidden(): Boolean =
        !resources.getBoolean(FeatureFlagIds.sc_setting_listing_additional_info_show_employment_type)

    override fun isMultipleOffersNotificationEnabled(): Boolean =
        resources.getBoolean(FeatureFlagIds.sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications)

    /**
     * The resource is a disable switch, so a false resource gives true here.
     */
    override fun isListingSectionsEnabled(): Boolean = !resources.getBoolean(FeatureFlagIds.settings_feature_disable_listing_sections)
}
