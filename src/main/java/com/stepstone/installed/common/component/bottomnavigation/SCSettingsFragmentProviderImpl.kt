/*
 * Builds the settings-related screens. The country settings and country confirmation dialogs get
 * their inputs in an arguments bundle under string keys. The options and language screens take no
 * arguments.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment

import fragmentprovider.SettingsFragmentProvider

import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsFragmentProviderImpl : SettingsFragmentProvider {
    /**
     * Both parameters may be null. Null values are still put into the bundle under their keys.
     */
    override fun createCountrySettingsFragment(
        newSelectedCountryCode: String?,
        intent: Intent?
    ): DialogFragment =
        SCCountrySettingsFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newSelectedCountryCode)
                // The intent is stored under "intent" here, while the confirmation dialog stores
                // it under "deeplinkIntent". Each fragment must read the key its own builder uses.
                putParcelable("intent", intent)
            }
        }

    override fun createCountryConfirmationFragment(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?
    ): DialogFragment =
        SCCountryConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newCountryCode)
                putParcelable("deeplinkIntent", intent)
                // Stored with putParcelable, so the entry point type has to be Parcelable for this
                // to compile. A null entry point is stored as null.
                putParcelable("entryPoint", entryPoint)
            }
        }

    override fun createOptionsFragment(): SCFragment = OptionsFragment.newInstance()

    override fun createLanguageSettingsFragment(): DialogFragment =
        SCLanguageSettingsFragment()
}
