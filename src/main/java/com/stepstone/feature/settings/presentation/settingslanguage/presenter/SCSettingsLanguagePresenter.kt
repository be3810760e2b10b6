/*
 * The language codes read in initialize are its only state; the names, the checked position and
 * the saved position all index into that list, so before initialize they are an empty list, 0 and
 * a no-op.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter

import app.resourceids.AppResources
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.presentation.settingslanguage.SCSettingsLanguageContract
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory
import java.util.Locale
import mvp.BasePresenter
import mvp.LanguageSettingsView
import repository.PreferencesRepository
import toothpick.InjectConstructor

/**
 * Offers the languages the brand supports in the current country, each named in itself, and stores
 * the one saved; the requests' locale follows it.
 */
@InjectConstructor
class SCSettingsLanguagePresenter(
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository,
    private val settingsPageViewFactory: SCSettingsPageViewFactory,
    private val trackerManager: SCTrackerManager
) : BasePresenter<LanguageSettingsView>(), SCSettingsLanguageContract.Presenter {

    private var languageCodes: List<String> = emptyList()

    override fun initialize() {
        languageCodes = localeUtil.getSupportedLanguageCodes(preferencesRepository.getCountryCode())
    }

    override fun onDialogShown() {
        trackerManager.trackCommand(settingsPageViewFactory.createPageViewEvent(AppResources.settings_page_view_language))
    }

    /**
     * A current language missing from the list gives -1, which is raised to 0: with codes [de, en]
     * and current "fr", the first entry is checked.
     */
    override fun getSelectedLanguageIndex(): Int = languageCodes.indexOf(localeUtil.getLanguageCode()).coerceAtLeast(0)

    /**
     * Each name is written in its own language with its first letter titlecased; for example, "fr"
     * gives "Français".
     */
    override fun getLanguages(): List<String> =
        languageCodes.map { code -> Locale(code).let { it.getDisplayLanguage(it) }.replaceFirstChar { it.titlecase() } }

    override fun saveLanguage(selectedLanguageIndex: Int) {
        // An index outside the list, such as -1, stores nothing.
        languageCodes.getOrNull(selectedLanguageIndex)?.let(preferencesRepository::setSelectedLanguageCode)
    }
}
