/*
 * Loads the stored country code and the supported codes, shows each code by its display name in a
 * single-choice list, and keeps the checked position in a local var that the click listener
 * updates. Saving hands the checked code to the navigator only when it differs from the stored
 * one, so picking the current country closes without a confirmation.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.resourceids.AppResources
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import java.util.Locale
import repository.PreferencesRepository
import toothpick.ktp.delegate.inject

/**
 * The country selection dialog; its arguments hold "newCountryCode" and "intent". The brand's
 * countries are offered, the given one (else the current one) checked; another country chosen goes
 * on to the confirmation.
 */
class SCCountrySettingsFragment : SCDialogFragment() {

    private val localeUtil: SCLocaleUtil by inject()

    private val preferencesRepository: PreferencesRepository by inject()

    private val countrySettingsNavigator: SCCountrySettingsNavigator by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentCountryCode = preferencesRepository.getCountryCode()
        val countryCodes = localeUtil.getSupportedCountryCodes()
        // indexOf gives -1 when the code is not supported, for example a stored "fr" with codes
        // [de, at]; then nothing is checked and, unless the user picks an item, getOrNull(-1)
        // makes saving do nothing.
        var selectedIndex = countryCodes.indexOf(arguments?.getString("newCountryCode") ?: currentCountryCode)
        val countryNames = countryCodes.map { Locale("", it).displayCountry }.toTypedArray()
        return AlertDialog.Builder(requireActivity())
            .setTitle(AppResources.settings_country_title)
            .setSingleChoiceItems(countryNames, selectedIndex) { _, which -> selectedIndex = which }
            .setPositiveButton(AppResources.generic_save) { _, _ ->
                countryCodes.getOrNull(selectedIndex)?.takeIf { it != currentCountryCode }
                    ?.let(countrySettingsNavigator::showCountryConfirmation)
            }
            .create()
    }
}
