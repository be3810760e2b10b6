/*
 * Starts the settings screen's outgoing destinations from the host activity. These are browser
 * pages for imprint, privacy policy and terms, app rating with a store web fallback, sharing,
 * login, password reset and the application settings screen. Static page URLs are looked up on
 * every call from the selected country and that country's default language, so they follow country
 * changes. Several actions first check that their intent resolves and otherwise do nothing.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity
import mj.StaticPagesConfigurationModel
import repository.PreferencesRepository
import toothpick.InjectConstructor
import ve.ForgotPasswordIntentFactory
import ve.LoginScreenIntentFactory
import app.resourceids.AppResources
import appnaming.ApplicationApkNamingProvider

@InjectConstructor
class SCSettingsNavigator(
        private val activity: SCActivity,
        private val intentUtil: SCIntentUtil,
        private val localeUtil: SCLocaleUtil,
        private val loginScreenIntentFactory: LoginScreenIntentFactory,
        private val forgotPasswordIntentFactory: ForgotPasswordIntentFactory,
        private val preferencesRepository: PreferencesRepository,
        private val staticPagesConfigurationModel: StaticPagesConfigurationModel,
        private val applicationApkRelatedNamingProvider: ApplicationApkNamingProvider
) {

    fun openImprint() {
        activity.startActivity(intentUtil.createBrowserIntent(getStaticPages().imprintUrl))
    }

    fun openRateApp() {

        // Prefers the rate intent; when nothing on the device can handle it, the store web intent
        // is started instead.
        val applicationRateIntent: Intent = intentUtil.createRateAppIntent()
        if (intentUtil.isIntentResolvable(applicationRateIntent)) {
            activity.startActivity(applicationRateIntent)
        } else {
            activity.startActivity(intentUtil.createStoreWebIntent())
        }
    }

    fun openPrivacyPolicy() {
        activity.startActivity(intentUtil.createBrowserIntent(getStaticPages().privacyPolicyUrl))
    }

    /**
     * Does nothing, with no feedback, if no activity can handle the view intent.
     */
    fun openUri(uri: Uri) {
        val intent: Intent = intentUtil.createViewIntent(uri)
        if (intentUtil.isIntentResolvable(intent)) {
            activity.startActivity(intent)
        }
    }

    fun openApplicationSettings() {
        with(activity) {
            val intent = ApplicationSettingsActivity.createIntent(activity)
            // The new-task flag makes the settings activity start in a new task rather than in the
            // current one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    fun openTermsOfUse() {
        activity.startActivity(intentUtil.createBrowserIntent(getStaticPages().termsOfUseUrl))
    }

    fun openForgotPassword() {
        activity.startActivity(
                forgotPasswordIntentFactory.createIntent(activity, activity.getString(AppResources.forgotten_password_title))
        )
    }

    fun shareApp() {
        val resources = activity.resources

        val shareSubject = String.format(resources.getString(AppResources.options_share_subject))
        val shareBody = resources.getString(AppResources.options_share_body)

        val shareAppIntent: Intent = intentUtil.createShareIntent(
                shareSubject,
                shareBody,
                resources.getString(AppResources.listing_toolbar_menu_share)
        )

        // Sharing is skipped when no app can receive the share intent.
        if (intentUtil.isIntentResolvable(shareAppIntent)) {
            activity.startActivity(shareAppIntent)
        }
    }

    fun openLogin() {
        activity.startActivity(loginScreenIntentFactory.createIntent())
    }

    /**
     * With a null request code, the login screen starts without returning a result. Otherwise it
     * is started through the fragment, so the result goes to that fragment's onActivityResult with
     * the given code.
     */
    fun openLoginForResult(view: Fragment, optionalRequestCode: Int?) {
        val loginScreenIntent: Intent = loginScreenIntentFactory.createIntentForEntryPoint(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings
        )

        if (optionalRequestCode == null) {
            activity.startActivity(loginScreenIntent)
        } else {
            view.startActivityForResult(loginScreenIntent, optionalRequestCode)
        }
    }

    /**
     * Resolves the URLs in this order: selected country code, that country's default language, the
     * country config, then the pages for that language. A missing country config or language entry
     * throws IllegalStateException with the given message. This means openImprint,
     * openPrivacyPolicy and openTermsOfUse can throw as well.
     */
    private fun getStaticPages(): StaticPagesConfigurationModel.StaticPages {

        val currentActiveCountryIso: String = preferencesRepository.getSelectedCountryCode()
        val currentActiveLanguage: String = localeUtil.getDefaultLanguage(currentActiveCountryIso).getCode()

        val currentCountryConfig: StaticPagesConfigurationModel.CountryConfig? =
                staticPagesConfigurationModel.getCountryConfig(currentActiveCountryIso)

        checkNotNull(currentCountryConfig) { "Country '$currentActiveCountryIso' not found!" }

        val currentLanguageLinks: StaticPagesConfigurationModel.StaticPages? =
                currentCountryConfig.getStaticPages(currentActiveLanguage)

        checkNotNull(currentLanguageLinks) { "Static pages for language '$currentActiveLanguage' not found!" }

        return currentLanguageLinks
    }

}
