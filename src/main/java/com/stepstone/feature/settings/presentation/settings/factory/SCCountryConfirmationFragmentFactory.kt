package com.stepstone.feature.settings.presentation.settings.factory

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import toothpick.InjectConstructor

/**
 * The confirmation of a country chosen in the settings: no destination given, so home follows.
 */
@InjectConstructor
class SCCountryConfirmationFragmentFactory {

    fun create(newCountryCode: String): DialogFragment =
        SCCountryConfirmationFragment().apply { arguments = bundleOf("newCountryCode" to newCountryCode) }
}
