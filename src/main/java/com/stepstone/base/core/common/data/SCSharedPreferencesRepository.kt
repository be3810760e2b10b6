/*
 * Stores and reads the app's settings in SharedPreferences, with typed getters that fall back to a
 * given default when a key is missing. Several values derive from the country code:
 * appInstallIdValue falls back to it and the stored locale tag includes it, so setCountryCode
 * changes what they give.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.stepstone.base.domain.model.UserPreferences
import features.FeatureFlag
import repository.PreferencesRepository
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's preferences, kept in its default SharedPreferences file.
 */
@Singleton
class SCSharedPreferencesRepository @Inject constructor(application: Application) : PreferencesRepository {

    /**
     * The packageName + "_preferences" name in private mode is the file
     * PreferenceManager.getDefaultSharedPreferences opens, so both see the same values.
     */
    private val preferences: SharedPreferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Empty when no email has been stored.
     */
    override val storedEmail: String
        get() = getString(KEY_STORED_EMAIL, "")

    /**
     * A random id made on first use and kept for the life of the installation.
     */
    override val appInstallId: String
        get() = preferences.getString(KEY_APP_INSTALL_ID, null)
            ?: UUID.randomUUID().toString().also { putString(KEY_APP_INSTALL_ID, it) }

    /**
     * Falls back to the current country code, so until a value is stored it follows
     * setCountryCode.
     */
    override val appInstallIdValue: String
        get() = getString(KEY_APP_INSTALL_ID_VALUE, getCountryCode())

    /**
     * Falls back to the device's current language, read again on every call while nothing is
     * stored.
     */
    override val deviceLanguageKey: String
        get() = getString(KEY_DEVICE_LANGUAGE, Locale.getDefault().language)

    override val userAgentSuffix: String
        get() = getString(KEY_USER_AGENT_SUFFIX, "")

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * getString is declared nullable; the elvis turns a null result into the default so callers
     * always get a String.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * apply() writes to disk asynchronously, but a read right after already sees the new value in
     * memory.
     */
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun getAppId(): String = getString(KEY_APP_ID, "")

    /**
     * Falls back to "gb" while no country has been set.
     */
    override fun getCountryCode(): String = getString(KEY_COUNTRY_CODE, DEFAULT_COUNTRY_CODE)

    /**
     * Same value as getCountryCode; no separate key holds a selected country.
     */
    override fun getSelectedCountryCode(): String = getCountryCode()

    override fun setCountryCode(countryCode: String) = putString(KEY_COUNTRY_CODE, countryCode)

    /**
     * Kept as the language tag under "locale", where the harmonized side reads the app's locale too.
     */
    override fun getSelectedLanguageCode(): String? =
        preferences.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it).language }

    /**
     * Stores a full tag: language "de" with country code "at" becomes "de-AT", and the getter
     * gives back only "de".
     */
    override fun setSelectedLanguageCode(languageCode: String) =
        putString(KEY_LOCALE, Locale(languageCode, getCountryCode().uppercase(Locale.ROOT)).toLanguageTag())

    /**
     * Falls back to the device's language while nothing is stored.
     */
    override fun getDeliveryLanguageCode(): String = getString(KEY_DELIVERY_LANGUAGE, Locale.getDefault().language)

    /**
     * True until false is written under isFirstStart.
     */
    override fun isFirstStart(): Boolean = getBoolean(KEY_FIRST_START, true)

    /**
     * The flag's defaultValue is used both when it has no preferenceKey and when nothing is stored
     * under that key.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean =
        featureConfig.preferenceKey?.let { getBoolean(it, featureConfig.defaultValue) } ?: featureConfig.defaultValue

    override fun isUserRecommendationsHidden(): Boolean = getBoolean(KEY_USER_RECOMMENDATIONS_HIDDEN, false)

    /** Nothing stores this yet, so the user's recommendations count as available (Discover shows them). */
    override fun isUserRecommendationsAvailable(): Boolean = getBoolean(KEY_USER_RECOMMENDATIONS_AVAILABLE, true)

    /**
     * Off until true is stored under its key.
     */
    override fun isSpecialApplyButtonEnabled(): Boolean = getBoolean(KEY_SPECIAL_APPLY_BUTTON, false)

    /**
     * Built from the country code and delivery language, each with its fallback when unset.
     */
    override fun getUserPreferences(): UserPreferences = UserPreferences(getCountryCode(), getDeliveryLanguageCode())

    /**
     * KEY_FIRST_START and KEY_COUNTRY_CODE are public and usable with the generic getBoolean,
     * putBoolean, getString and putString; the other keys are private.
     */
    companion object {
        const val KEY_FIRST_START = "isFirstStart"
        const val KEY_COUNTRY_CODE = "countryCode"
        private const val DEFAULT_COUNTRY_CODE = "gb"
        private const val KEY_LOCALE = "locale"
        private const val KEY_STORED_EMAIL = "storedEmail"
        private const val KEY_APP_INSTALL_ID = "appInstallId"
        private const val KEY_APP_INSTALL_ID_VALUE = "appInstallIdValue"
        private const val KEY_DEVICE_LANGUAGE = "deviceLanguageKey"
        private const val KEY_USER_AGENT_SUFFIX = "userAgentSuffix"
        private const val KEY_APP_ID = "appId"
        private const val KEY_DELIVERY_LANGUAGE = "deliveryLanguageCode"
        private const val KEY_USER_RECOMMENDATIONS_HIDDEN = "userRecommendationsHidden"
        private const val KEY_USER_RECOMMENDATIONS_AVAILABLE = "userRecommendationsAvailable"
        private const val KEY_SPECIAL_APPLY_BUTTON = "specialApplyButtonEnabled"
    }
}
