package com.stepstone.base.util

import android.app.Application
import com.stepstone.cwjobs.R
import java.util.Locale
import repository.ConfigRepository
import repository.PreferencesRepository
import toothpick.InjectConstructor

/**
 * Locales the app sends to the API: the search locale belongs to the chosen country, the UI locale is
 * the language chosen in the settings, else the one the app's resources are shown in.
 */
@InjectConstructor
class SCLocaleUtil(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository
) {

    /**
     * The country's locale: the language chosen in the settings or else the device's language when
     * the country speaks it, else the first language the platform lists for the country (e.g. with an
     * English device: GB gives en, DE gives de).
     */
    fun getLocaleFor(countryCode: String): CountryLocale {
        val languages = platformLanguages(countryCode)
        val deviceLanguage = application.resources.configuration.locales[0].language
        val languageCode = selectedLanguageFor(countryCode) ?: deviceLanguage.takeIf { it in languages } ?: languages.firstOrNull() ?: deviceLanguage
        return CountryLocale(countryCode, languageCode)
    }

    /**
     * The language of the current country's locale.
     */
    fun getLanguageCode(): String = getLocaleFor(preferencesRepository.getCountryCode()).languageCode

    /** The language chosen in the settings while the current country offers it, else the device's. */
    fun getCurrentUiLanguageCode(): String =
        selectedLanguageFor(preferencesRepository.getCountryCode()) ?: application.resources.configuration.locales[0].language

    private fun selectedLanguageFor(countryCode: String): String? = preferencesRepository.getSelectedLanguageCode()
        ?.takeIf { it in platformLanguages(countryCode) || it in getSupportedLanguageCodes(countryCode) }

    private fun platformLanguages(countryCode: String): List<String> = Locale.getAvailableLocales()
        .filter { it.country.equals(countryCode, ignoreCase = true) && it.language.isNotEmpty() }
        .map { it.language }

    /**
     * The countries of the brand's supported locales, in their order.
     */
    fun getSupportedCountryCodes(): List<String> = supportedLocales().map { it.country.lowercase(Locale.ROOT) }.distinct()

    /**
     * The languages the brand supports for the country, in the order of its supported locales.
     */
    fun getSupportedLanguageCodes(countryCode: String): List<String> =
        supportedLocales().filter { it.country.equals(countryCode, ignoreCase = true) }.map { it.language }.distinct()

    /**
     * The country's first supported language, whatever was chosen.
     */
    fun getDefaultLanguage(countryCode: String): CountryLocale =
        getSupportedLanguageCodes(countryCode).firstOrNull()?.let { CountryLocale(countryCode, it) } ?: getLocaleFor(countryCode)

    private fun supportedLocales(): List<Locale> = configRepository.getSupportedLocales().map { Locale.forLanguageTag(it.replace('_', '-')) }

    /**
     * The country with the brand's SSA tracking site, which the brand keeps one of for all its
     * countries (sc_tracking_ssa_origin_id, sc_tracking_ssa_domain_address).
     */
    fun getCountry(countryCode: String): Country = Country(
        countryCode,
        application.resources.getInteger(R.integer.sc_tracking_ssa_origin_id),
        application.getString(R.string.sc_tracking_ssa_domain_address)
    )

    data class Country(val countryCode: String, val ssaOriginId: Int, val ssaDomainAddress: String)

    data class CountryLocale(val countryCode: String, val languageCode: String) {
        fun getCode(): String = languageCode
    }

    /** Whether the brand sends job links it cannot show to the listing by the link's address. */
    fun shouldRedirectDeepLinks(): Boolean = application.resources.getBoolean(R.bool.sc_settings_redirect_deep_links)
}
