package com.stepstone.feature.settings.presentation.settings.view

import com.stepstone.base.common.fragment.SCDialogFragment

/**
 * The country selection dialog; its arguments hold "newCountryCode" and "intent".
 */
class SCCountrySettingsFragment : SCDialogFragment()
