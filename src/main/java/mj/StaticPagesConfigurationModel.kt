/*
 * Builds legal page addresses for a country and language. Each step yields null unless localeUtil
 * lists the code as supported.
 */
package mj

import android.app.Application
import android.net.Uri
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * The site's legal pages per supported country and language, under the web host setting
 * (network_harmonize_url): <host>/<country>/<language>/imprint and so on.
 */
@InjectConstructor
class StaticPagesConfigurationModel(private val application: Application, private val localeUtil: SCLocaleUtil) {

    fun getCountryConfig(countryCode: String): CountryConfig? =
        countryCode.takeIf { it in localeUtil.getSupportedCountryCodes() }?.let { CountryConfig(it) }

    /**
     * Declared inner so that it can reach the outer localeUtil and application.
     */
    inner class CountryConfig(private val countryCode: String) {

        fun getStaticPages(languageCode: String): StaticPages? =
            languageCode.takeIf { it in localeUtil.getSupportedLanguageCodes(countryCode) }?.let {
                val base = Uri.parse(application.getString(R.string.network_harmonize_url)).buildUpon()
                    .appendPath(countryCode).appendPath(it).build().toString()
                StaticPages("$base/imprint", "$base/privacy-policy", "$base/terms-of-use")
            }
    }

    class StaticPages(val imprintUrl: String, val privacyPolicyUrl: String, val termsOfUseUrl: String)
}
