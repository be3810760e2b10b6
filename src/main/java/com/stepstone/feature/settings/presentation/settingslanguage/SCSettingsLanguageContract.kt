/*
 * Presenter for the language dialog: getSelectedLanguageIndex returns, and saveLanguage takes, a
 * position in the list getLanguages returns; initialize fills that list.
 */
package com.stepstone.feature.settings.presentation.settingslanguage

import mvp.LanguageSettingsView

/**
 * The language selection dialog's presenter.
 */
interface SCSettingsLanguageContract {

    interface Presenter {

        fun attachView(mvpView: LanguageSettingsView)

        fun initialize()

        fun detachView()

        fun onDialogShown()

        fun getSelectedLanguageIndex(): Int

        fun getLanguages(): List<String>

        fun saveLanguage(selectedLanguageIndex: Int)
    }
}
