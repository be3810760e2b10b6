package com.stepstone.base.network.request.component.locale

import com.stepstone.base.util.SCLocaleUtil
import repository.PreferencesRepository
import toothpick.InjectConstructor

/**
 * The chosen country with the language the app's UI is shown in.
 */
@InjectConstructor
class SCCurrentUiLocaleRequestComponent(
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil
) : SCLocaleRequestComponent {

    override val countryCode: String
        get() = preferencesRepository.getCountryCode()

    override val languageCode: String
        get() = localeUtil.getCurrentUiLanguageCode()
}
