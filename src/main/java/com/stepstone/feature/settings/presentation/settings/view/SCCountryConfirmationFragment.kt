package com.stepstone.feature.settings.presentation.settings.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import app.resourceids.AppResources
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.feature.settings.presentation.settings.navigation.SCCountrySettingsNavigator
import java.util.Locale
import repository.PreferencesRepository
import toothpick.ktp.delegate.inject

/**
 * The country change confirmation dialog; its arguments hold "newCountryCode", "deeplinkIntent" and
 * "entryPoint". Confirmed, the country is stored (an empty code keeps the current one, as the deep
 * link resolver means it) and the app goes on to the given intent, else home.
 */
class SCCountryConfirmationFragment : SCDialogFragment() {

    private val preferencesRepository: PreferencesRepository by inject()

    private val countrySettingsNavigator: SCCountrySettingsNavigator by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val newCountryCode = requireArguments().getString("newCountryCode").orEmpty()
        return AlertDialog.Builder(requireActivity())
            .setTitle(AppResources.settings_country_confirmation_title)
            .setMessage(getString(AppResources.settings_country_confirmation_message, Locale("", newCountryCode).displayCountry))
            .setPositiveButton(AppResources.settings_country_confirmation_change) { _, _ ->
                newCountryCode.takeIf { it.isNotEmpty() }?.let(preferencesRepository::setCountryCode)
                countrySettingsNavigator.navigateHome(BundleCompat.getParcelable(requireArguments(), "deeplinkIntent", Intent::class.java))
            }
            .setNegativeButton(AppResources.generic_cancel, null)
            .create()
    }
}
