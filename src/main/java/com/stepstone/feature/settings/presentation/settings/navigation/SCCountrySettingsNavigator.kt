package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory
import toothpick.InjectConstructor
import intentfactory.HomeIntentFactory

/**
 * Navigation used by the country settings screen.
 */
@InjectConstructor
class SCCountrySettingsNavigator(
        private val activity: SCActivity,
        private val countryConfirmationFragmentFactory: SCCountryConfirmationFragmentFactory,
        private val homeIntentFactory: HomeIntentFactory
) {


    /**
     * Shows the country change confirmation dialog.
     * @param selectedCountryCode - code of the selected country.
     */
    fun showCountryConfirmation(selectedCountryCode: String) {
        // The dialog is shown with an empty tag.
        countryConfirmationFragmentFactory.create(selectedCountryCode)
                .show(activity.supportFragmentManager, "")
    }

    /**
     * Starts the destination intent.
     * @param intent - Destination [Intent]. If it's null, the home intent is created.
     */
    fun navigateHome(intent: Intent?) {
        // A null intent falls back to the home intent, so a destination is always started.
        val destinationIntent = intent ?: homeIntentFactory.createIntent(activity)
        activity.startAndFinish(destinationIntent)
    }

}
