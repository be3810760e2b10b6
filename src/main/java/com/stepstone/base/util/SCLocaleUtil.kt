package com.stepstone.base.util

import android.app.Application
import com.stepstone.cwjobs.R
import java.util.Locale
import repository.PreferencesRepository
import toothpick.InjectConstructor

/**
 * Locales the app sends to the API: the search locale belongs to the chosen country, the UI locale is
 * the one the app's resources are shown in.
 */
@InjectConstructor
class SCLocaleUtil(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * The country's locale: the UI language when the country speaks it, else the first language the
     * platform lists for the country (e.g. with an English UI: GB gives en, DE gives de).
     */
    fun getLocaleFor(countryCode: String): CountryLocale {
        val languages = Locale.getAvailableLocales()
            .filter { it.country.equals(countryCode, ignoreCase = true) && it.language.isNotEmpty() }
            .map { it.language }
        val languageCode = getCurrentUiLanguageCode().takeIf { it in languages } ?: languages.firstOrNull() ?: getCurrentUiLanguageCode()
        return CountryLocale(countryCode, languageCode)
    }

    /**
     * The language of the current country's locale.
     */
    fun getLanguageCode(): String = getLocaleFor(preferencesRepository.getCountryCode()).languageCode

    fun getCurrentUiLanguageCode(): String = application.resources.configuration.locales[0].language

    data class CountryLocale(val countryCode: String, val languageCode: String)

    /** Whether the brand sends job links it cannot show to the listing by the link's address. */
    fun shouldRedirectDeepLinks(): Boolean = application.resources.getBoolean(R.bool.sc_settings_redirect_deep_links)
}
