package com.stepstone.feature.settings.presentation.settings.view

import com.stepstone.base.common.fragment.SCDialogFragment

/**
 * The country change confirmation dialog; its arguments hold "newCountryCode", "deeplinkIntent" and
 * "entryPoint".
 */
class SCCountryConfirmationFragment : SCDialogFragment()
