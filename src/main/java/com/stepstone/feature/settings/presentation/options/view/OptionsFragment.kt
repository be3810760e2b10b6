package com.stepstone.feature.settings.presentation.options.view

import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The settings options screen, opened from home.
 */
class OptionsFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_options

    companion object {
        fun newInstance() = OptionsFragment()
    }
}
